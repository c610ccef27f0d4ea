/*
 * On click, opens a task file full screen by passing its path to the adapter's listener cast to
 * OpenInterface. Both modes do the same thing. The adapter creates mode 0 for the source image and
 * mode 1 for the compressed one, so this only fits a type 0 TaskListAdapter.
 */
package app.result;

import android.view.View;

import callback.OpenInterface;

import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;

import kotlin.jvm.internal.Intrinsics;

public final class TaskClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskListAdapter adapter;
    public final TaskFile file;

    public TaskClickListener(TaskListAdapter adapter, TaskFile file, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TaskFile file = this.file;
        TaskListAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$this_apply");
                ((OpenInterface) adapter.listener).openFullScreen(file.getPath());
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$this_apply");
                ((OpenInterface) adapter.listener).openFullScreen(file.getPath());
                return;
        }
    }
}
