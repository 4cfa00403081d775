/*
 * Stand-in for the maker's stark.common.basic.utils.StkColorUtil (not served): parses colour
 * strings such as "#FF5252" into colour ints.
 */
package stark.common.basic.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class StkColorUtil {

    /** The colours in order; a null array gives an empty list and null entries are skipped. */
    public static List<Integer> getColors(CharSequence[] colorStrs) {
        List<Integer> colors = new ArrayList<>();
        if (colorStrs == null) {
            return colors;
        }
        for (CharSequence cs : colorStrs) {
            if (cs != null) {
                colors.add(Color.parseColor(cs.toString().trim()));
            }
        }
        return colors;
    }
}
