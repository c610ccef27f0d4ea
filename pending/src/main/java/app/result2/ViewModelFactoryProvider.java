/*
 * Yields an object on demand, chosen by type. Type 0 returns what
 * ToStringBuilder.getDefaultFactory gives for the owner fragment. Any other type returns the
 * result of a() on the owner's activity.
 */
package app.result2;

import F.ToStringBuilder;
import b0.Fragment;
import v2.Function0;
import w2.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int type;
    public final Fragment owner;

    public ViewModelFactoryProvider(int i, Fragment fragment) {
        super(0);
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ToStringBuilder.getDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            default:
                return this.owner.requireActivity().a();
        }
    }
}
