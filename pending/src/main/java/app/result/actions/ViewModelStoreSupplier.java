/*
 * Supplies one value on demand for the fragment it holds, chosen by the index fixed at
 * construction. Each call to a() re-runs the chosen branch, so nothing is kept between calls.
 * Indexes 0 to 27 follow a repeating pattern: most groups of three pass the fragment to F.f_2.j
 * with the "requireActivity().viewModelStore" label, call L().a() on it, or pass it to F.f_2.i
 * with the "requireActivity().defaultViewModelProviderFactory" label. Index 9 returns M(), and 10,
 * 17 and 24 return the fragment's arguments bundle.
 */
package app.result.actions;

import android.os.Bundle;

public final class ViewModelStoreSupplier extends w2.i_2 implements v2.a_2 {
    /**
     * Every branch reads this fragment, and the field is final, so one supplier always serves the
     * same fragment.
     */
    public final b0.v_2 fragment;

    /**
     * The index is not range-checked here, so an out-of-range value only shows up later, when a()
     * takes the default branch.
     */
    public ViewModelStoreSupplier(int index, b0.v_2 fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Most branches hand their value to the shared local returned at the end; the arguments
     * branches return or throw directly instead.
     */
    @Override
    public final Object a() {
        Object value;
        switch (index) {
            case 0:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 1:
                value = this.fragment.L().a();
                break;
            case 2:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 3:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 4:
                value = this.fragment.L().a();
                break;
            case 5:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 6:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 7:
                value = this.fragment.L().a();
                break;
            case 8:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 9:
                value = this.fragment.M();
                break;
            // Returns the fragment's field i when it is set. A null value is not replaced by a
            // default: it raises IllegalStateException, whose message places the fragment between
            // "Fragment " and " has null arguments". Indexes 17 and 24 repeat this check.
            case 10: {
                b0.v_2 owner = this.fragment;
                Bundle arguments = owner.i;
                if (arguments != null) {
                    return arguments;
                }

                throw new IllegalStateException(F.f_2.n("Fragment ", owner, " has null arguments"));
            }
            case 11:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 12:
                value = this.fragment.L().a();
                break;
            case 13:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 14:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 15:
                value = this.fragment.L().a();
                break;
            case 16:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 17: {
                b0.v_2 owner = this.fragment;
                Bundle arguments = owner.i;
                if (arguments != null) {
                    return arguments;
                }

                throw new IllegalStateException(F.f_2.n("Fragment ", owner, " has null arguments"));
            }
            case 18:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 19:
                value = this.fragment.L().a();
                break;
            case 20:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 21:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 22:
                value = this.fragment.L().a();
                break;
            case 23:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            case 24: {
                b0.v_2 owner = this.fragment;
                Bundle arguments = owner.i;
                if (arguments != null) {
                    return arguments;
                }

                throw new IllegalStateException(F.f_2.n("Fragment ", owner, " has null arguments"));
            }
            case 25:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
                break;
            case 26:
                value = this.fragment.L().a();
                break;
            case 27:
                value = F.f_2.i(this.fragment, "requireActivity().defaultViewModelProviderFactory");
                break;
            // Any index outside 0 to 27, negatives included, lands here and behaves like index 0
            // instead of failing.
            default:
                value = F.f_2.j(this.fragment, "requireActivity().viewModelStore");
        }

        return value;
    }

    /**
     * Set once in the constructor and read only by a(). It is the only thing that makes two
     * suppliers for the same fragment behave differently.
     */
    public final int index;
}
