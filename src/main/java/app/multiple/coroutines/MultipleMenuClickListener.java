/*
 * Routes a click to one of thirteen actions by the action code fixed at construction. Most codes
 * look up a NavController through FileUtils2.findFileWithId, always with the same id, and navigate
 * with a directions object; a null controller makes the click do nothing. Code 6 instead shows an
 * info dialog through the fragment's dependency, and code 7 pops the back stack. Each case catches
 * and swallows its own exceptions, so a failed navigation never reaches the click dispatcher.
 */
package app.multiple.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import app.share.ShareActions;
import app.convert.FileUtils2;

public final class MultipleMenuClickListener implements View.OnClickListener {
   public final int action;
   public final MultipleFragment fragment;

   public MultipleMenuClickListener(MultipleFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      MultipleFragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            // The lookup can return null, and the guard below turns that into a no-op instead of a
            // NullPointerException.
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               // This is the only case that passes false to PickerFragmentAction.
               navController.navigate(new PickerFragmentAction(false));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 1:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               // ActionOnlyNavDirections carries only an action id and an empty argument bundle,
               // so the destination receives no arguments from this click.
               navController.navigate(new ActionOnlyNavDirections(2131361877));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 2:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               // ActionToFileSizeDialog always carries isBatch true, so this route always opens
               // its destination in batch mode.
               navController.navigate(new ActionToFileSizeDialog());
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 3:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new ActionOnlyNavDirections(2131361885));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 4:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new PercentageDialogAction());
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 5:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new PasswordDialogAction());
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 6:
         try {
            // dependency is read on each click, so it only has to be set before the first click,
            // not at construction.
            ShareActions baseUtil = fragment.dependency;
            if (baseUtil == null) {
               // This call always throws UninitializedPropertyAccessException, so the line after
               // it is never reached. The exception is caught below, and the dialog is not shown.
               Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
               throw null;
            }

            baseUtil.showInfoDialog();
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 7:
         try {
            // This case uses NavHostFragment.findNavController instead of the shared lookup. That
            // method throws IllegalStateException when no controller is found, rather than
            // returning null, and the catch absorbs it.
            NavHostFragment.findNavController(fragment).navigateUp();
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 8:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new ActionOnlyNavDirections(2131361880));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 9:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new ResizeDialogAction());
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 10:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               // Code 10 passes true and code 11 passes false to the same directions type, so
               // these two codes differ only in that flag.
               navController.navigate(new ViewFragmentAction(true));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      case 11:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new ViewFragmentAction(false));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      // Reached for code 12 and for any value outside 0 to 11, so an unexpected code still
      // navigates with this fixed action.
      default:
         try {
            FileUtils2 utils = FileUtils2.INSTANCE;
            NavController navController = FileUtils2.findFileWithId(2131362183, fragment);
            if (navController != null) {
               navController.navigate(new ActionOnlyNavDirections(2131361876));
            }
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      }
   }
}
