/*
 * Drives the sign-up form on the NewAccount screen by mode. Mode 0 opens a date picker whose
 * BirthDateSetListener writes into account.calendar. Mode 1 copies every input into the account's
 * text fields, validates them in a fixed order and builds the details map. Any other mode closes
 * the form and opens the login screen. Mode 1 reads account.calendar, so the birth date is taken
 * from whatever date the picker last stored there.
 */
package app.wallpaper;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alvozo.synthix.LoginActivity;
import com.alvozo.synthix.NewAccount;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public final class NewAccountClickListener implements View.OnClickListener {
    public final NewAccount account;
    public final int mode;

    public NewAccountClickListener(final NewAccount account, final int mode) {
        this.mode = mode;
        this.account = account;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                // A new Calendar replaces the old one on each tap, so the picker always opens on
                // today rather than on an earlier choice; the time of day stays the current one.
                account.calendar = Calendar.getInstance();
                account.selectedDay = account.calendar.get(Calendar.DAY_OF_MONTH);
                account.selectedMonth = account.calendar.get(Calendar.MONTH);
                account.selectedYear = account.calendar.get(Calendar.YEAR);
                // The date listener is given this object so it can reach the account through
                // owner.account.
                account.datePicker = new DatePickerDialog(account, new BirthDateSetListener(this), account.selectedYear, account.selectedMonth, account.selectedDay);
                account.datePicker.show();
                break;

            case 1:
                // Values are trimmed, so input made only of spaces counts as empty in every check
                // below.
                account.nameText = account.nameInput.getText().toString().trim();
                account.emailText = account.emailInput.getText().toString().trim();
                account.passwordText = account.passwordInput.getText().toString().trim();
                account.passwordConfirmText = account.passwordConfirmInput.getText().toString().trim();
                account.firstNameText = account.firstNameInput.getText().toString().trim();
                account.lastNameText = account.lastNameInput.getText().toString().trim();
                // birthdateText is only set once the picker has filled the
                // display field, and then from the calendar in yyyy-MM-dd, e.g. "2000-03-07".
                if (!TextUtils.isEmpty(account.birthdateInput.getText().toString())) {
                    account.birthdateText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(account.calendar.getTime());
                }
                // -1 means no radio button is checked; in that case genderText is left as it was.
                if (account.genderGroup.getCheckedRadioButtonId() != -1) {
                    account.genderText = ((RadioButton)account.findViewById(account.genderGroup.getCheckedRadioButtonId())).getText().toString();
                }
                // This toast does not stop the checks below, so a field error also appears. The
                // birth date and password confirmation are not part of this combined test.
                if (TextUtils.isEmpty(account.nameText) || TextUtils.isEmpty(account.emailText) || TextUtils.isEmpty(account.passwordText) || TextUtils.isEmpty(account.firstNameText) || TextUtils.isEmpty(account.lastNameText) || account.genderGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(account, "Please fill all fields", Toast.LENGTH_SHORT).show();
                }
                // Only the first failing check in the chain reports. Example: username, names and
                // email are fine but the password is "abc"; the chain stops at the length rule, so
                // the confirmation is never checked.
                boolean valid = false;
                if (TextUtils.isEmpty(account.nameText)) {
                    account.nameInput.setError("Please enter username");
                    account.nameInput.requestFocus();
                }
                else if (TextUtils.isEmpty(account.firstNameText)) {
                    account.firstNameInput.setError("Enter first name");
                    account.firstNameInput.requestFocus();
                }
                else if (TextUtils.isEmpty(account.lastNameText)) {
                    account.lastNameInput.setError("Enter last name");
                    account.lastNameInput.requestFocus();
                }
                else if (TextUtils.isEmpty(account.emailText)) {
                    account.emailInput.setError("Please enter your email id");
                    account.emailInput.requestFocus();
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(account.emailText).matches()) {
                    account.emailInput.setError("Invalid email id");
                    account.emailInput.requestFocus();
                }
                else if (TextUtils.isEmpty(account.passwordText)) {
                    account.passwordInput.setError("Enter password");
                    account.passwordInput.requestFocus();
                }
                else if (account.passwordText.length() < 4) {
                    account.passwordInput.setError("Password is too short. Please enter a password at least 4 characters long");
                    account.passwordInput.requestFocus();
                }
                else if (TextUtils.isEmpty(account.passwordConfirmText)) {
                    account.passwordConfirmInput.setError("Re-enter your password");
                    account.passwordConfirmInput.requestFocus();
                }
                else if (!account.passwordText.equals(account.passwordConfirmText)) {
                    account.passwordConfirmInput.setError("Password doesn't match.");
                    account.passwordConfirmInput.requestFocus();
                }
                else if (account.genderGroup.getCheckedRadioButtonId() == -1) {
                    account.genderGroup.requestFocus();
                    Toast.makeText(account, "Please select your gender", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(account.birthdateText)) {
                    account.birthdateInput.setError("Please enter your birth date");
                    Toast.makeText(account, "Please enter your birth date", Toast.LENGTH_SHORT).show();
                    account.birthdateInput.requestFocus();
                }
                else {
                    valid = true;
                }
                // The map is built whether or not validation passed, but it is read only when
                // valid is true, and then only for logging.
                final HashMap<String, String> details = new HashMap<String, String>();
                details.put("username", account.nameText);
                details.put("first_name", account.firstNameText);
                details.put("last_name", account.lastNameText);
                details.put("email_id", account.emailText);
                details.put("password", account.passwordText);
                details.put("gender", account.genderText);
                details.put("birth_date", account.birthdateText);
                if (valid) {
                    // The password is left out of the log output.
                    final HashMap<String, String> loggedDetails = new HashMap<String, String>(details);
                    loggedDetails.remove("password");
                    Log.d("user details", loggedDetails.toString());
                }
                break;

            default:
                // finish is called first, so the new account screen leaves the back stack while
                // the login screen opens.
                account.finish();
                account.startActivity(new Intent(account, LoginActivity.class));
                break;
        }
    }

}
