/*
 * A coroutine block that reacts to a selected ImageFormat by syncing the options panel to it. It
 * checks the radio button matching the format's ordinal, from 0 to 6. It sets the visibility of
 * three sections: the EXIF header, the PDF password header and the PDF type section. Finally, it
 * shows or hides the WebP processing message in a separate holder. Every handled ordinal sets all
 * three sections, so a new selection fully overwrites what the previous one left. invoke runs a
 * fresh copy made by create, with the format stored in result.
 */
package app.multiple.coroutines;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.FastCompressBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.binding.OptionsPanelBinding;
import formats.ImageFormat;
import kotlin.jvm.functions.Function2;
import holders.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.convert.FileUtils2;

public final class ProcessTypeViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final OptionsPanelBinding binding;
   public final FastCompressBinding processor;

   public ProcessTypeViewUpdater(Continuation continuation, OptionsPanelBinding binding, FastCompressBinding processor) {
      super(2, continuation);
      this.binding = binding;
      this.processor = processor;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ProcessTypeViewUpdater updater = (ProcessTypeViewUpdater) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ProcessTypeViewUpdater updater = new ProcessTypeViewUpdater(continuation, binding, processor);
      updater.result = value;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      ResultKt.throwOnFailure(state);
      Object value = this.result;

      try {
         // A null value throws NullPointerException here and a non-ImageFormat value throws
         // ClassCastException. Both are caught below, so no view changes.
         int ordinal = ((ImageFormat) value).ordinal();
         FastCompressBinding processor = this.processor;
         OptionsPanelBinding binding = this.binding;
         // only the WebP option shows the processing message
         int webpVisibility = 8;
         // Visibility 0 shows a view and 8 removes it from the layout. Ordinals 0 and 1 show only
         // the EXIF header, and ordinal 5 shows only the two PDF sections. Ordinals 2, 3, 4 and 6
         // hide all three.
         switch (ordinal) {
            case 0: {
               binding.optionOneRadio.setChecked(true);
               View headerExifCon = binding.headerExifCon;
               // checkNotNullExpressionValue throws if the binding field is null, and that
               // exception is caught below. Any views already changed before the throw keep their
               // new state.
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(0);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(8);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(8);
               break;
            }
            // This gives the same section layout as ordinal 0; only the checked radio differs.
            case 1: {
               binding.optionTwoRadio.setChecked(true);
               View headerExifCon = binding.headerExifCon;
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(0);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(8);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(8);
               break;
            }
            // Ordinal 2 hides every section, so the panel shows only the radio group choice.
            case 2: {
               binding.optionThreeRadio.setChecked(true);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(8);
               View headerExifCon = binding.headerExifCon;
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(8);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(8);
               break;
            }
            // This is the only case that sets webpVisibility to 0, so the WebP message appears for
            // ordinal 3 alone. For example, switching from 3 to 4 resets it to 8 and hides the
            // message again.
            case 3: {
               binding.optionFourRadio.setChecked(true);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(8);
               View headerExifCon = binding.headerExifCon;
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(8);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(8);
               webpVisibility = 0;
               break;
            }
            case 4: {
               binding.optionFiveRadio.setChecked(true);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(8);
               View headerExifCon = binding.headerExifCon;
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(8);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(8);
               break;
            }
            // The PDF password header and PDF type section are made visible together, and only
            // here.
            case 5: {
               binding.optionSixRadio.setChecked(true);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(0);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(0);
               View headerExifCon = binding.headerExifCon;
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(8);
               break;
            }
            case 6: {
               binding.optionSevenRadio.setChecked(true);
               View headerPdfPassCons = binding.headerPdfPassCons;
               Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
               headerPdfPassCons.setVisibility(8);
               View headerExifCon = binding.headerExifCon;
               Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
               headerExifCon.setVisibility(8);
               View pdfTypeCons = binding.pdfTypeCons;
               Intrinsics.checkNotNullExpressionValue(pdfTypeCons, "pdfTypeCons");
               pdfTypeCons.setVisibility(8);
               break;
            }
            // An ordinal of 7 or more returns before the message update. No radio or section
            // changes, and the WebP message keeps whatever visibility the previous format set.
            default:
               return Unit.INSTANCE;
         }

         // processor.holder is cast to ItemHolder. If it is some other type, the cast throws and
         // is caught, after the radio and sections have already been updated.
         View webpProcessMg = (AppCompatTextView) ((ItemHolder) processor.holder).webpProcessMg;
         Intrinsics.checkNotNullExpressionValue(webpProcessMg, "webpProcessMg");
         webpProcessMg.setVisibility(webpVisibility);
      } catch (Exception e) {
         FileUtils2 utils = FileUtils2.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
