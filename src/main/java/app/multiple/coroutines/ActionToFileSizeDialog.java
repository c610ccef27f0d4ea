/*
 * A navigation directions value with a fixed action id and an argument bundle holding one boolean
 * under the key "isBatch". The only constructor sets that flag to true. Equality, hash code and
 * string form all depend on that flag alone.
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import helpers.Helpers;

public final class ActionToFileSizeDialog implements NavDirections {
   public final boolean isBatch;

   /**
    * Every instance comes through here, so every instance has isBatch true and any two instances
    * are equal.
    */
   public ActionToFileSizeDialog() {
      this.isBatch = true;
   }

   @Override
   public final int getActionId() {
      return 2131361878;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A new Bundle is built on each call, and the key is the name the receiving destination must
      // use to read the flag.
      bundle.putBoolean("isBatch", this.isBatch);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionToFileSizeDialog)) {
         return false;
      } else {
         ActionToFileSizeDialog action = (ActionToFileSizeDialog) other;
         return this.isBatch == action.isBatch;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // The hash takes one of two fixed values chosen by isBatch alone, so it stays consistent
      // with equals, which also compares only isBatch.
      if (this.isBatch) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionMultipleFragmentToFileSizeDialogFragment(isBatch=");
      return Helpers.appendBooleanAndClose(builder, this.isBatch, ')');
   }
}
