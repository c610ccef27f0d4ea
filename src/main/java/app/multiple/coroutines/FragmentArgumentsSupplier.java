/*
 * A zero-argument function that, on each call, returns one of four things chosen by kind. It can
 * return the host activity's default ViewModel creation extras, its default ViewModel factory or
 * its ViewModelStore, or the fragment's own arguments Bundle. Both kind and fragment are fixed at
 * construction, but the values are read from the fragment on every call. So the result depends on
 * the activity the fragment is attached to at that moment.
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import helpers.Helpers;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
   public final int kind;
   public final Fragment fragment;

   /**
    * The 0 passed to super is the lambda's arity, matching Function0's invoke with no parameters.
    */
   public FragmentArgumentsSupplier(int kind, Fragment fragment) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   // Supplies creation extras, the factory, the store or the arguments of the host activity/fragment, by kind.
   @Override
   public final Object invoke() {
      // Kinds 0 to 16 cycle through extras, factory and store; for example, kind 4 gives the
      // factory and kind 5 the store. Kinds 17 and 27 return the arguments Bundle. The other kinds
      // from 18 to 28 follow the order listed, so 18 gives the store and 19 the extras. Any other
      // value, negative or above 28, falls to default and returns creation extras.
      switch(this.kind) {
      case 0:
         // requireActivity throws IllegalStateException when the fragment is not attached to an
         // activity, so a call made before attach, or after detach, fails instead of returning
         // null.
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 1:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 2:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 3:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 4:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 5:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 6:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 7:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 8:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 9:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 10:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 11:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 12:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 13:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 14:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 15:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 16:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 17: {
         Fragment fragment = this.fragment;
         Bundle arguments = fragment.getArguments();
         // getArguments is null when no Bundle was ever set. In that case this throws with the
         // fragment's string form in the message, so callers never receive a null Bundle.
         if (arguments == null) {
            throw new IllegalStateException(Helpers.concat("Fragment ", fragment, " has null arguments"));
         }
         return arguments;
      }
      case 18:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 19:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 20:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 21:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 22:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 23:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 24:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      case 25:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 26:
         return Helpers.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      case 27: {
         Fragment fragment = this.fragment;
         Bundle arguments = fragment.getArguments();
         if (arguments == null) {
            throw new IllegalStateException(Helpers.concat("Fragment ", fragment, " has null arguments"));
         }
         return arguments;
      }
      case 28:
         return Helpers.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
      // Unknown kinds are not rejected; they silently get the creation extras.
      default:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      }
   }
}
