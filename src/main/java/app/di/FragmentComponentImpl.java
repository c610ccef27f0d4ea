/*
 * Adds two public fields for the parent activity and singleton components. Nothing here sets them,
 * so they stay null until the creating code does.
 */
package app.di;

import app.viewer.internal.ActivityCImpl;

import di.SingletonComponentImpl;

/**
 * The fragment component as the single screen's injection code reads it: the activity component
 * and the singleton component it hangs under (set by ViewWithFragmentCImpl; di.FragmentComponentImpl
 * extends it).
 */
public abstract class FragmentComponentImpl extends di.ComponentImpl {
    public ActivityCImpl activityComponent;
    public SingletonComponentImpl singletonComponent;
}
