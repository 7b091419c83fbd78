/*
 * Builds ordered lists of packed ARGB colour ints for a palette picked by number. Indices 1 to 3
 * join the five ColorTemplate arrays of the MPAndroidChart library in different orders, and
 * indices 4 to 6 resolve colour resources through the stored Context. Every list, whatever the
 * index, then ends with the same fixed tail of 24 opaque colours. An instance holds only the
 * Context, so one instance can serve repeated calls.
 */
package mic.app.gastosdiarios.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public class Colors {

    /**
     * Used only to resolve R.color resources for palettes 4 to 6; the ColorTemplate palettes and
     * the fixed tail need no Context.
     */
    private final Context context;

    public Colors(Context context) {
        this.context = context;
    }

    /**
     * Context.getColor resolves the colour against the context's current theme; it needs API level
     * 23 and throws Resources.NotFoundException for an id that does not exist.
     */
    private int getColor(int id){
        return context.getColor(id);
    }

    /**
     * Returns a new list on each call, so callers may change it freely. The index checks are
     * separate ifs on exact values, so at most one block matches. An index outside 1 to 6, for
     * example 0 or 7, adds nothing before the tail and yields just the 24 fixed colours. Palette 4
     * gives 18 + 24 = 42 entries, and palettes 5 and 6 give 15 + 24 = 39.
     */
    public ArrayList<Integer> getListColors(int index) {
        ArrayList<Integer> data = new ArrayList<>();
        // Palettes 1, 2 and 3 use the same five template arrays and differ only in their order, so
        // the index changes which colours come first while the set of colours stays the same.
        if (index == 1) {
            for (int c : ColorTemplate.VORDIPLOM_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.JOYFUL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.COLORFUL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.LIBERTY_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.PASTEL_COLORS) {
                data.add(c);
            }
        }
        if (index == 2) {
            for (int c : ColorTemplate.COLORFUL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.PASTEL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.JOYFUL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.VORDIPLOM_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.LIBERTY_COLORS) {
                data.add(c);
            }
        }
        if (index == 3) {
            for (int c : ColorTemplate.PASTEL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.LIBERTY_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.COLORFUL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.JOYFUL_COLORS) {
                data.add(c);
            }
            for (int c : ColorTemplate.VORDIPLOM_COLORS) {
                data.add(c);
            }
        }
        // Each entry is looked up in order from deco_01 through deco_18, so adding a colour means
        // adding both the resource and a line here.
        if (index == 4) {
            data.add(getColor(R.color.deco_01));
            data.add(getColor(R.color.deco_02));
            data.add(getColor(R.color.deco_03));
            data.add(getColor(R.color.deco_04));
            data.add(getColor(R.color.deco_05));
            data.add(getColor(R.color.deco_06));
            data.add(getColor(R.color.deco_07));
            data.add(getColor(R.color.deco_08));
            data.add(getColor(R.color.deco_09));
            data.add(getColor(R.color.deco_10));
            data.add(getColor(R.color.deco_11));
            data.add(getColor(R.color.deco_12));
            data.add(getColor(R.color.deco_13));
            data.add(getColor(R.color.deco_14));
            data.add(getColor(R.color.deco_15));
            data.add(getColor(R.color.deco_16));
            data.add(getColor(R.color.deco_17));
            data.add(getColor(R.color.deco_18));
        }
        if (index == 5) {
            data.add(getColor(R.color.cute_01));
            data.add(getColor(R.color.cute_02));
            data.add(getColor(R.color.cute_03));
            data.add(getColor(R.color.cute_04));
            data.add(getColor(R.color.cute_05));
            data.add(getColor(R.color.cute_06));
            data.add(getColor(R.color.cute_07));
            data.add(getColor(R.color.cute_08));
            data.add(getColor(R.color.cute_09));
            data.add(getColor(R.color.cute_10));
            data.add(getColor(R.color.cute_11));
            data.add(getColor(R.color.cute_12));
            data.add(getColor(R.color.cute_13));
            data.add(getColor(R.color.cute_14));
            data.add(getColor(R.color.cute_15));
        }
        if (index == 6) {
            data.add(getColor(R.color.greytone_01));
            data.add(getColor(R.color.greytone_02));
            data.add(getColor(R.color.greytone_03));
            data.add(getColor(R.color.greytone_04));
            data.add(getColor(R.color.greytone_05));
            data.add(getColor(R.color.greytone_06));
            data.add(getColor(R.color.greytone_07));
            data.add(getColor(R.color.greytone_08));
            data.add(getColor(R.color.greytone_09));
            data.add(getColor(R.color.greytone_10));
            data.add(getColor(R.color.greytone_11));
            data.add(getColor(R.color.greytone_12));
            data.add(getColor(R.color.greytone_13));
            data.add(getColor(R.color.greytone_14));
            data.add(getColor(R.color.greytone_15));
        }
        // Appended for every index after the palette block, so the list is never empty and always
        // has at least 24 entries, all with alpha 255.
        data.add(Color.argb(255, 255, 0, 0));
        data.add(Color.argb(255, 168, 13, 13));
        data.add(Color.argb(255, 173, 55, 16));
        data.add(Color.argb(255, 201, 80, 0));
        data.add(Color.argb(255, 255, 102, 0));
        data.add(Color.argb(255, 219, 151, 48));
        data.add(Color.argb(255, 247, 247, 81));
        data.add(Color.argb(255, 222, 222, 100));
        data.add(Color.argb(255, 247, 247, 183));
        data.add(Color.argb(255, 238, 252, 237));
        data.add(Color.argb(255, 144, 130, 120));
        data.add(Color.argb(255, 122, 64, 118));
        data.add(Color.argb(255, 95, 58, 116));
        data.add(Color.argb(255, 28, 68, 97));
        data.add(Color.argb(255, 19, 96, 138));
        data.add(Color.argb(255, 0, 125, 182));
        data.add(Color.argb(255, 0, 147, 221));
        data.add(Color.argb(255, 118, 175, 201));
        data.add(Color.argb(255, 159, 200, 218));
        data.add(Color.argb(255, 115, 190, 142));
        data.add(Color.argb(255, 74, 168, 94));
        data.add(Color.argb(255, 0, 125, 65));
        data.add(Color.argb(255, 6, 101, 58));
        data.add(Color.argb(255, 255, 153, 255));
        return data;
    }

}
