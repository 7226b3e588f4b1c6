/*
 * Static catalogue of five donation tiers. When the class initializes, it takes the first tier
 * marked featured as featured and copies every other tier into nonFeatured, keeping list order.
 */
package unnamed;

import com.pelvefen.music.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class DonateTiers {
    /**
     * Only "coffee" is marked featured, and the static block needs at least one featured entry.
     */
    public static final List tiers = u441u6d9.a̽(new DonateTier[]{new DonateTier("coffee", R.string.fn, R.string.fp, R.drawable.n3, true), new DonateTier("love", R.string.a0i, R.string.fq, R.drawable.nq, false), new DonateTier("movie", R.string.fy, R.string.fs, R.drawable.p7, false), new DonateTier("pizza", R.string.g1, R.string.ft, R.drawable.tb, false), new DonateTier("meal", R.string.fw, R.string.fr, R.drawable.np, false)});
    public static final DonateTier featured;
    public static final ArrayList nonFeatured;

    static {
        DonateTier donateTier;
        Iterator it = tiers.iterator();
        // Stops at the first featured tier. If the list had none, the NoSuchElementException would
        // fail class initialization, and any later use of the class would throw.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((DonateTier) next).featured) {
                    donateTier = (DonateTier) next;
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        featured = donateTier;
        List list = tiers;
        ArrayList arrayList = new ArrayList();
        // The list order is kept, so nonFeatured holds love, movie, pizza and meal.
        for (Object obj : list) {
            if (!((DonateTier) obj).featured) {
                arrayList.add(obj);
            }
        }
        nonFeatured = arrayList;
    }
}
