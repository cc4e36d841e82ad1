package app.wallpaper;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alvozo.synthix.NewAccount;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stores the picked date in the account's calendar and shows it in the birth date field.
 */
public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final NewAccountClickListener owner;

    public BirthDateSetListener(final NewAccountClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        // The month is 0-based, e.g. 0 is January.
        owner.account.calendar.set(Calendar.YEAR, year);
        owner.account.calendar.set(Calendar.MONTH, month);
        owner.account.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps month names in English whatever the device language; for example
        // 2000-03-07 shows as "Mar 07, 2000".
        final DateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        owner.account.birthdateInput.setText(format.format(owner.account.calendar.getTime()));
    }
}
