/*
 * Handles two buttons on the result screen, chosen by which constructor built the listener. Mode 0
 * (view model passed first) calls reload on the view model when pending items exist, and otherwise
 * navigates up. Mode 1 (fragment passed first) shares the URIs of every pending item, flagged as
 * PDF when the current format's extension is "pdf". Both modes read pending and format from the
 * view model at click time, not when the listener is built.
 */
package app.result.actions;

import android.view.View;

import app.convert.FileUtils2;
import formats.ImageFormat;
import app.share.ShareActions;
import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ResultActionClickListener implements View.OnClickListener {
    /**
     * Fragment-then-view-model order selects mode 1; swapping the arguments selects mode 0. The
     * argument order at the call site decides the behaviour.
     */
    public ResultActionClickListener(ResultFragment resultFragment, ResultViewModel viewModel) {
        mode = 1;

        this.fragment = resultFragment;
        this.viewModel = viewModel;
    }

    public ResultActionClickListener(ResultViewModel viewModel, ResultFragment resultFragment) {
        mode = 0;

        this.viewModel = viewModel;
        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        ResultFragment resultFragment = this.fragment;
        ResultViewModel viewModel = this.viewModel;
        FileUtils2 fileUtils;
        switch (mode) {
            case 0:
                try {
                    // An empty pending list leads to navigateUp. Any pending item leads to reload
                    // instead, and the click does not navigate up.
                    if (!((Collection) viewModel.pending.getValue()).isEmpty()) {
                        viewModel.reload();
                    } else {
                        NavHostFragment.findNavController(resultFragment).navigateUp();
                    }
                } catch (Exception e) {
                    // Exceptions from either branch, including from navigateUp, are ignored.
                    fileUtils = FileUtils2.INSTANCE;
                }
                return;

                default:
                    try {
                        ShareActions baseUtil = resultFragment.getBaseUtil();
                        Iterable pendingItems = (List) viewModel.pending.getValue();
                        // collectionSizeOrDefault sizes the list from the collection's size, or 10
                        // when the value is not a Collection. For example, three pending items
                        // give a list of three URIs in pending order.
                        ArrayList uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingItems, 10));

                        for (ResultList item : (Iterable<ResultList>) pendingItems) {
                            uris.add(item.getUri());
                        }

                        ArrayList convertList = new ArrayList<>();
                        // toCollection copies the URIs into a second ArrayList, and that copy is
                        // the list passed to shareUris.
                        CollectionsKt.toCollection(uris, convertList);

                        StateFlow formatFlow = viewModel.format;
                        ImageFormat currentFormat = (ImageFormat) formatFlow.getValue();
                        String extension = null;
                        // isPdf stays false when the format is null or has a null extension. Only
                        // an exact, case-sensitive "pdf" sets it.
                        boolean isPdf = false;
                        if (currentFormat != null) {
                            extension = currentFormat.ext;
                            if (extension != null) {
                                isPdf = extension.equals("pdf");
                            }
                        }

                        baseUtil.shareUris(convertList, isPdf);
                    } catch (Exception e) {
                        fileUtils = FileUtils2.INSTANCE;
                    }
                    return;
            }
        }

    public final ResultFragment fragment;
    public final ResultViewModel viewModel;

    public final int mode;
}
