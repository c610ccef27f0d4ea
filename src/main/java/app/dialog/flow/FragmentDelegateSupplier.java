/*
 * Returns, on each call, one object tied to a fragment, chosen by the kind fixed at construction.
 * There are four kinds of result: what requireActivityFactory gives, what requireActivityStore
 * gives, the activity's default view model creation extras, or the fragment's arguments Bundle.
 * The numbering repeats in groups, so many kinds give the same result. The fragment is read only
 * when invoke runs, not at construction.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.ToStringBuilder;

public final class FragmentDelegateSupplier extends Lambda implements Function0 {

    /**
     * Kinds 1, 8, 18 and 22 return arguments; 3, 6, 10, 13, 16, 20, 24 and 27 return creation
     * extras; 0, 4, 7, 11, 14, 17, 21, 25 and 28 use requireActivityFactory; 2, 5, 9, 12, 15, 19,
     * 23, 26 and every other value use requireActivityStore.
     */
    public final int kind;

    public final Fragment fragment;

    public FragmentDelegateSupplier(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The fragment and the message text are both handed to the helper, which produces
                // the result.
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 1:
                Fragment fragment1 = this.fragment;
                // A fragment with no arguments gets an IllegalStateException whose message names
                // the fragment, never a null result.
                Bundle arguments = fragment1.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(ToStringBuilder.concat("Fragment ", fragment1, " has null arguments"));
            case 2:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 3:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so these branches work only after attachment.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 5:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 8:
                Fragment fragment2 = this.fragment;
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(ToStringBuilder.concat("Fragment ", fragment2, " has null arguments"));
            case 9:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 12:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 15:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18:
                Fragment fragment3 = this.fragment;
                Bundle arguments3 = fragment3.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(ToStringBuilder.concat("Fragment ", fragment3, " has null arguments"));
            case 19:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 20:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 21:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 22:
                Fragment fragment4 = this.fragment;
                Bundle arguments4 = fragment4.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(ToStringBuilder.concat("Fragment ", fragment4, " has null arguments"));
            case 23:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 24:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 25:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 26:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 27:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 28:
                return ToStringBuilder.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            // Any kind outside 0 to 28, negatives included, lands here.
            default:
                return ToStringBuilder.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
        }
    }
}
