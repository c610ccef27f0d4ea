/*
 * Serves two unrelated roles, chosen by the constructor and recorded in kind. In the RecyclerView
 * role it keeps a Bucket of per-child hidden bits and a list of hidden views. It maps offsets that
 * skip hidden children to raw child indices, and adds, attaches or detaches children through the
 * callback's RecyclerView while keeping the bucket in step. In the encoding role a ValueSerializer
 * drives it: encodeToMap calls serialize, which must call encodeElement before each value so that
 * storeValue can name the element and convert the value through the type map. Each method relies
 * on the shared fields having been set by the matching constructor, because it casts them to that
 * role's types.
 */
package recyclerview.hidden;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import collections.MapUtils;
import compat.ViewSupport;
import descriptors.Descriptor;
import helpers.Utils;
import modules.EmptyModule;
import navargs.ArgType;
import navargs.ListArgType;
import recycler.Bucket;
import recycler.ChildAttachListener;
import recycler.ChildCallback;
import recycler.ItemHolder;
import serial.ValueSerializer;
import serialmodules.SerialModule;
import util.Texts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Kind 1 tracks hidden children of a RecyclerView; kind 0 encodes a value
 * into a map of argument names to string lists.
 */
public final class HiddenChildManager {

    /**
     * 0 for the encoding constructor and 1 for the RecyclerView constructor; toString is the only
     * place that reads it.
     */
    public final int kind;

    /**
     * The ValueSerializer in kind 0, or the ChildCallback whose recyclerView is managed in kind 1.
     */
    public final Object owner;
    /**
     * Kind 0: map from argument name to ArgType. Kind 1: the Bucket holding one hidden bit per raw
     * child index.
     */
    public final Object helper;
    /**
     * Kind 0: EmptyModule.instance, which getHiddenViews returns. Kind 1: the list of currently
     * hidden views, whose size getVisibleCount subtracts.
     */
    public final Object extra;

    /**
     * Kind 0 result, from argument name to a list of values; a repeated element name replaces the
     * earlier entry.
     */
    public Object output;

    /**
     * Index of the element being encoded, set by encodeElement. It starts at -1, so a value stored
     * before any encodeElement call asks the descriptor for element -1.
     */
    public int elementIndex;

    public HiddenChildManager(final ValueSerializer serializer, final LinkedHashMap typeMap) {
        this.kind = 0;
        this.owner = serializer;
        this.helper = typeMap;
        this.extra = EmptyModule.instance;

        output = new LinkedHashMap();
        elementIndex = -1;
    }

    public HiddenChildManager(ChildCallback callback) {
        this.kind = 1;

        this.elementIndex = 0;
        this.owner = callback;
        this.helper = new Bucket();

        this.extra = new ArrayList();
    }

    public boolean isHidden(View child) {
        return ((ArrayList) this.extra).contains(child);
    }

    /**
     * A negative offset appends after the last raw child; any other offset is a visible offset
     * that is mapped to a raw index. The bucket bit is inserted and hideView runs before the view
     * joins the RecyclerView, so the bucket indices follow the child order.
     */
    public void addView(View child, int offset, boolean hidden) {
        ChildCallback callback = (ChildCallback) this.owner;

        final int local_offset;

        if (offset < 0) {
            local_offset = callback.recyclerView.getChildCount();
        } else {
            local_offset = offsetToPosition(offset);
        }
        ((Bucket) this.helper).insert(local_offset, hidden);
        if (hidden) {
            hideView(child);
        }
        final RecyclerView recyclerView = callback.recyclerView;
        recyclerView.addView(child, local_offset);
        RecyclerView.J(child);
        final ArrayList arrayList = recyclerView.F_3;
        if (arrayList != null) {
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                ((ChildAttachListener) recyclerView.F_3.get(i)).getClass();
            }
        }
    }

    /**
     * Uses the same offset mapping and hidden bookkeeping as addView, but re-attaches a view that
     * detachView flagged. A holder that is neither temporarily detached nor ignored is rejected
     * with IllegalArgumentException. A child with no holder throws only when RecyclerView.C0 is
     * set.
     */
    public void attachView(View child, int offset, ViewGroup.LayoutParams params, boolean hidden) {
        ChildCallback callback = (ChildCallback) this.owner;

        final int local_offset;

        if (offset < 0) {
            local_offset = callback.recyclerView.getChildCount();
        } else {
            local_offset = offsetToPosition(offset);
        }
        ((Bucket) this.helper).insert(local_offset, hidden);
        if (hidden) {
            hideView(child);
        }
        final RecyclerView recyclerView = callback.recyclerView;


        callback.getClass();
        final ItemHolder childViewHolderInt = RecyclerView.J(child);
        if (childViewHolderInt != null) {
            if (!childViewHolderInt.isTmpDetached() && !childViewHolderInt.shouldIgnore()) {
                throw new IllegalArgumentException(Texts.withRecyclerInfo(recyclerView, new StringBuilder("Called attach on a child which is not detached: ").append(childViewHolderInt)));
            }
            if (RecyclerView.D0) {
                Log.d("RecyclerView", "reAttach " + childViewHolderInt);
            }
            // clears the temporarily-detached flag
            childViewHolderInt.flags &= ~0x100;
        } else if (RecyclerView.C0) {
            throw new IllegalArgumentException(Texts.withRecyclerInfo(recyclerView, new StringBuilder("No ViewHolder found for child: ").append(child).append(", index: ").append(local_offset)));
        }
        RecyclerView.a(recyclerView, child, local_offset, params);

    }

    /**
     * Maps the visible offset to a raw index, drops that index's bucket bit and flags the child's
     * holder before calling RecyclerView.b with the raw index. Detaching a holder that already
     * carries the flag throws unless the holder is ignored. A missing child throws only when
     * RecyclerView.C0 is set.
     */
    public void detachView(int offset) {
        final int position = offsetToPosition(offset);
        ((Bucket) this.helper).remove(position);
        final RecyclerView recyclerView = ((ChildCallback) this.owner).recyclerView;
        final View childAt = recyclerView.getChildAt(position);
        if (childAt != null) {
            final ItemHolder holder = RecyclerView.J(childAt);
            if (holder != null) {
                if (holder.isTmpDetached() && !holder.shouldIgnore()) {
                    throw new IllegalArgumentException(Texts.withRecyclerInfo(recyclerView, new StringBuilder("called detach on an already detached child ").append(holder)));
                }
                if (RecyclerView.D0) {
                    Log.d("RecyclerView", "tmpDetach " + holder);
                }
                // marks the holder as temporarily detached
                holder.addFlags(256);
            }
        } else if (RecyclerView.C0) {
            throw new IllegalArgumentException(Texts.withRecyclerInfo(recyclerView, new StringBuilder("No view at offset ").append(position)));
        }
        RecyclerView.b(recyclerView, position);
    }

    public void encodeBoolean(boolean value) {
        encodeValue(value);
    }

    public void encodeByte(byte value) {
        encodeValue(Byte.valueOf(value));
    }

    /**
     * Takes the current element's name from the owner's descriptor, finds its ArgType in the type
     * map and stores the converted values under that name. A ListArgType yields a whole list
     * through toValues; any other type gives a one-element list from toValue. A name with no
     * ArgType throws IllegalStateException before anything is stored.
     */
    public void storeValue(Object obj) {
        final String name = ((ValueSerializer) this.owner).getDescriptor().getElementName(this.elementIndex);

        final ArgType argType = (ArgType) ((Map) this.helper).get(name);

        final List values;

        if (argType == null) {
            String message = Texts.concat("Cannot find NavType for argument ", name, ". Please provide NavType through typeMap.");
            throw new IllegalStateException(message.toString());
        }

        if (argType instanceof ListArgType) {
            values = ((ListArgType) argType).toValues(obj);
        } else {

            values = Utils.listOf(argType.toValue(obj));
        }

        final Object map = this.output;

        ((LinkedHashMap) map).put(name, values);
    }

    /**
     * Only records the index. The next encodeX call stores its value under this element's name, so
     * a serializer must call this before each field.
     */
    public void encodeElement(Descriptor descriptor, int index) {
        Checks.checkParameter(descriptor, "descriptor");
        this.elementIndex = index;
    }

    public void encodeChar(char value) {
        encodeValue(value);
    }

    public void encodeDouble(double value) {
        encodeValue(value);
    }

    /**
     * Stores the index argument as a boxed Integer, not the enum's name.
     */
    public void encodeEnum(Descriptor enumDescriptor, int index) {
        Checks.checkParameter(enumDescriptor, "enumDescriptor");
        encodeValue(index);
    }

    public void encodeFloat(float value) {
        encodeValue(value);
    }

    public void encodeInt(int value) {
        encodeValue(value);
    }

    public void encodeLong(long value) {
        encodeValue(value);
    }

    public void encodeNullableSerializable(ValueSerializer serializer, Object o) {
        encodeSerializable(serializer, o);
    }

    /**
     * Hands control to the serializer with this instance as encoder, so every value it encodes
     * through this instance lands in the same output map.
     */
    public void encodeSerializable(ValueSerializer serializer, final Object o) {
        Checks.checkParameter(serializer, "serializer");
        serializer.serialize(this, o);
    }

    public void encodeShort(short value) {
        encodeValue(value);
    }

    public void encodeString(String str) {
        Checks.checkParameter(str, "value");
        encodeValue(str);
    }

    /**
     * Entry point for kind 0. It serializes o with the owner serializer, then returns output
     * passed through MapUtils.toMap. A second call on the same instance adds to the same output
     * map.
     */
    public Map encodeToMap(Object o) {
        Checks.checkParameter(o, "value");
        encodeSerializable((ValueSerializer) this.owner, o);
        return MapUtils.toMap((LinkedHashMap) this.output);
    }

    /**
     * All primitive, enum and string encoders end here, with the value boxed to Object.
     */
    public void encodeValue(Object o) {
        Checks.checkParameter(o, "value");
        storeValue(o);
    }

    /**
     * Counts only visible children, so offset 0 returns the first non-hidden child. An offset past
     * the visible children maps to -1, and ViewGroup.getChildAt returns null for that index.
     */
    public View getChildAtOffset(int offset) {
        ChildCallback callback = (ChildCallback) this.owner;
        offset = this.offsetToPosition(offset);
        return callback.recyclerView.getChildAt(offset);

    }

    public SerialModule getHiddenViews() {
        return (SerialModule) this.extra;
    }

    /**
     * Unlike getChildAtOffset, this takes a raw index that includes hidden children.
     */
    public View getChildAt(int offset) {
        ChildCallback callback = (ChildCallback) this.owner;
        return callback.recyclerView.getChildAt(offset);
    }

    public int getChildCount() {
        ChildCallback callback = (ChildCallback) this.owner;
        return callback.recyclerView.getChildCount();
    }

    /**
     * Raw child count minus the number of hidden views; the result is right only while every view
     * in the hidden list is still a child.
     */
    public int getVisibleCount() {
        ChildCallback callback = (ChildCallback) this.owner;
        return callback.recyclerView.getChildCount() - ((ArrayList) this.extra).size();
    }

    /**
     * Records the child as hidden. If it has a holder, the accessibility importance is saved for
     * unhide: the pending value when one is set (anything but -1), otherwise the view's current
     * value. When recyclerView.M() is true, the new value goes into pendingImportance and the
     * holder is added to w0 instead of being set on the view.
     */
    public void hideView(View child) {
        ((ArrayList) extra).add(child);
        ChildCallback callback = (ChildCallback) this.owner;
        callback.getClass();
        final ItemHolder holder = RecyclerView.J(child);
        if (holder != null) {
            final int pending = holder.pendingImportance;
            final View itemView = holder.itemView;
            if (pending != -1) {
                holder.savedImportance = pending;
            } else {
                WeakHashMap views = ViewSupport.views;
                holder.savedImportance = itemView.getImportantForAccessibility();
            }
            final RecyclerView recyclerView = callback.recyclerView;
            // 4 = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            if (recyclerView.M()) {
                holder.pendingImportance = 4;
                recyclerView.w0.add(holder);
            } else {
                WeakHashMap views = ViewSupport.views;
                itemView.setImportantForAccessibility(4);
            }
        }
    }

    // Maps an offset among visible children to a raw child index, skipping hidden ones.
    public int offsetToPosition(int offset) {
        if (offset < 0 ) {
            return -1;
        }
        ChildCallback callback = (ChildCallback) this.owner;
        final int size = callback.recyclerView.getChildCount();
        int diff;
        // diff is how many more visible children must be passed: offset minus the visible count
        // before position. Position only moves forward by diff, and at diff 0 any run of hidden
        // children is skipped. Example with four children, only index 1 hidden, offset 2: at
        // position 2, countOnesBefore is 1, so diff = 2 - (2 - 1) = 1; at position 3, diff = 2 -
        // (3 - 1) = 0, and index 3 is not hidden, so 3 is returned.
        for (int position = offset; position < size; position += diff) {
            final Bucket bucket = (Bucket) this.helper;
            diff = offset - (position - bucket.countOnesBefore(position));
            if (diff == 0) {
                while (bucket.get(position)) {
                    ++position;
                }
                return position;
            }
        }
        // Reached when the offset lies past the visible children. In the example above, offset 3
        // moves position to 4 and ends here.
        return -1;

    }

    /**
     * Does nothing unless the view was in the hidden list. It restores the saved importance
     * through the same immediate-or-queued path as hideView, then resets savedImportance to 0.
     */
    public void unhide(View view) {
        if (((ArrayList) extra).remove(view)) {
            ChildCallback callback = (ChildCallback) this.owner;
            callback.getClass();
            final ItemHolder holder = RecyclerView.J(view);

            if (holder != null) {
                final int saved = holder.savedImportance;
                final RecyclerView recyclerView = callback.recyclerView;
                if (recyclerView.M()) {
                    holder.pendingImportance = saved;
                    recyclerView.w0.add(holder);
                } else {
                    WeakHashMap views = ViewSupport.views;
                    holder.itemView.setImportantForAccessibility(saved);
                }
                holder.savedImportance = 0;
            }
        }
    }

    @Override
    public String toString() {
        // Kind 1 prints the bucket followed by the hidden view count; kind 0 falls back to
        // Object.toString.
        switch (this.kind) {
            case 1:
				final Bucket bucket = (Bucket) this.helper;
				final String str= "hidden list:" + ((ArrayList) this.extra).size();
				final String string = bucket.toString();
				return string + ", " + str;

        }
			return super.toString();

		}

}
