package helpers;

import android.text.InputFilter;
import android.text.Spanned;

import com.dravodex.imgconverterpro.activity.ResizerActivity;

/** The resizer's size fields take a number of up to five digits and two decimals; other input is refused. */
public final class DecimalInputFilter implements InputFilter {
    public final ResizerActivity activity;

    public DecimalInputFilter(ResizerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.matches("\\d{0,5}(\\.\\d{0,2})?") ? null : "";
    }
}
