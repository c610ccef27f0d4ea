/*
 * Keeps state for one observer d under owner g: an active flag e and an int f that starts at -1.
 * Subclasses supply d(); b() and c(...) default to doing nothing and returning false. a(boolean)
 * records a change of e and moves g's shared counter g.c by one. If the observer is now active, it
 * hands this object to g.c(this).
 */
package androidx.lifecycle;

public abstract class A_2 {

    public final C_2 d;
    public final B_2 g;

    public boolean e;
    public int f;

    public A_2(
            final B_2 owner,
            final C_2 observer) {

        this.g = owner;
        this.f = -1;
        this.d = observer;
    }

    public abstract boolean d();

    public void b() {
    }

    public boolean c(final LifecycleOwner lifecycleOwner) {
        return false;
    }


    public final void a(final boolean active) {
        if (active == this.e) {
            return;
        }
        this.e = active;
        int activeCount = this.g.c;
        this.g.c += active ? 1 : -1;
        // g.d stops nested calls from running the loop. The outer call re-reads g.c until two
        // reads agree, and clears g.d both on normal exit and on a throw.
        if (!this.g.d) {
            this.g.d = true;
            while (true) {
                try {
                    int activeCount2 = this.g.c;
                    if (activeCount != activeCount2) {
                        activeCount = activeCount2;
                    } else {
                        this.g.d = false;
                        break;
                    }
                } catch (Throwable t) {
                    this.g.d = false;
                    throw t;
                }
            }
        }
        if (this.e) {
            this.g.c(this);
        }
    }
}
