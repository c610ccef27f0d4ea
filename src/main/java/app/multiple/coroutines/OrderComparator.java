/*
 * Orders TaskList or PickList items by the position that a shared map gives their key: kind 0
 * looks up TaskList.getTempName and any other kind looks up PickList.getPickedUri. Sorting with it
 * reproduces the order recorded in the map, whatever the items' current order.
 */
package app.multiple.coroutines;

import com.dravodex.imgconverterpro.helper.model.multiple.PickList;

import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;

import java.util.Comparator;

import java.util.Map;

public final class OrderComparator implements Comparator {
    public final int kind;
    public final Map<String, Integer> $order;

    public OrderComparator(Map map, int i) {
        this.kind = i;
        this.$order = map;
    }

    // Entries missing from the order map sort last
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String tempName = ((TaskList) obj).getTempName();
                Map<String, Integer> map = this.$order;
                Integer num = map.get(tempName);
                // Integer.MAX_VALUE stands in for an absent key, so two unmapped items compare
                // equal. With the order {a=0, b=2}, comparing b against an unmapped c compares 2
                // with MAX_VALUE and gives a negative result.
                int i = Integer.MAX_VALUE;
                if (num != null) {
                    i = num.intValue();
                }
                Integer num2 = map.get(((TaskList) obj2).getTempName());
                int i2 = Integer.MAX_VALUE;
                if (num2 != null) {
                    i2 = num2.intValue();
                }
                if (i == i2) {
                    return 0;
                }
                // Boxes both ints and uses Integer.compareTo, which returns -1, 0 or 1 without the
                // overflow that subtracting could cause.
                return ((Comparable) i).compareTo((Object) i2);
            default:
                String pickedUri2 = ((PickList) obj).getPickedUri();
                Map<String, Integer> map2 = this.$order;
                Integer num3 = map2.get(pickedUri2);
                int i3 = Integer.MAX_VALUE;
                if (num3 != null) {
                    i3 = num3.intValue();
                }
                Integer num4 = map2.get(((PickList) obj2).getPickedUri());
                int i4 = Integer.MAX_VALUE;
                if (num4 != null) {
                    i4 = num4.intValue();
                }
                if (i3 == i4) {
                    return 0;
                }
                return ((Comparable) i3).compareTo((Object) i4);
        }
    }
}
