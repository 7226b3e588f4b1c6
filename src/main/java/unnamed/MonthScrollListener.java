/*
 * Scroll listener with two modes chosen by constructor. Kind 0 shows its first view while the list
 * can scroll further up and its second view while it can scroll further down. Kind 1 keeps a month
 * picker's header in step with the month list: it takes a position from the layout manager, chosen
 * by scroll direction, adds it as a number of months to a base calendar from the parent's
 * constraints, stores that month on the holder, writes its localized month-and-year label, and
 * updates the holder's current position.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MonthScrollListener extends RecyclerViewScrollListener {
    public final int kind;
    public final Object second;
    public final Object first;

    public MonthScrollListener(MonthHolder monthHolder, com.google.android.material.datepicker.au302 parent) {
        this.kind = 1;
        this.second = monthHolder;
        this.first = parent;
    }

    public MonthScrollListener(View view, View view2) {
        this.kind = 0;
        this.first = view;
        this.second = view2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int monthOffset;
        int i3 = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i3) {
            case 0:
                View view = (View) obj2;
                if (view != null) {
                    // canScrollVertically(-1) checks upward room, so a list resting at its top
                    // hides the first view.
                    DensityUtils.setVisible(view, recyclerView.canScrollVertically(-1));
                }
                View view2 = (View) obj;
                if (view2 != null) {
                    DensityUtils.setVisible(view2, recyclerView.canScrollVertically(1));
                }
                break;
            default:
                MonthHolder monthHolder = (MonthHolder) obj;
                com.google.android.material.datepicker.au302 parent = (com.google.android.material.datepicker.au302) obj2;
                cu2df3 calendarConstraints = parent.ã;
                // Negative dx means scrolling backwards, so a different layout-manager position is
                // used than for forward movement or none.
                if (i < 0) {
                    monthOffset = ((LinearLayoutManager) monthHolder.recycler.getLayoutManager()).aͨ();
                } else {
                    monthOffset = ((LinearLayoutManager) monthHolder.recycler.getLayoutManager()).aͩ();
                }
                Calendar calendar = CalendarUtils.getCalendar(calendarConstraints.ã.ã);
                // Field 2 is Calendar.MONTH; e.g. an offset of 14 lands two months later in the
                // following year.
                calendar.add(2, monthOffset);
                monthHolder.currentMonth = new ju6db(calendar);
                TextView textView = monthHolder.monthLabel;
                Calendar calendar2 = CalendarUtils.getCalendar(calendarConstraints.ã.ã);
                calendar2.add(2, monthOffset);
                // Field 5 is DAY_OF_MONTH, pinning the labelled instant to the first day of the
                // month.
                calendar2.set(5, 1);
                Calendar calendar3 = CalendarUtils.getCalendar(calendar2);
                calendar3.get(2);
                calendar3.get(1);
                calendar3.getMaximum(7);
                calendar3.getActualMaximum(5);
                calendar3.getTimeInMillis();
                long timeInMillis = calendar3.getTimeInMillis();
                Locale locale = Locale.getDefault();
                AtomicReference atomicReference = CalendarUtils.cache;
                // The yMMMM skeleton lets the locale arrange the full month name and year, e.g.
                // month before year in English.
                DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMM", locale);
                // Formatted in UTC so the label reads the calendar's millis without a device-zone
                // shift.
                instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Standalone capitalisation gives the form suited to a heading on its own.
                instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
                textView.setText(instanceForSkeleton.format(new Date(timeInMillis)));
                monthHolder.setCurrentPosition(calendarConstraints.ã.a̔(monthHolder.currentMonth));
                break;
        }
    }
}
