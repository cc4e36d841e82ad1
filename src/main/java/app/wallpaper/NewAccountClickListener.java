package app.wallpaper;

import android.app.DatePickerDialog;
import android.content.Context;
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

/**
 * Sign-up screen handler; mode 0 opens the date picker, mode 1 validates the form, any other mode
 * returns to login.
 */
public final class NewAccountClickListener implements View.OnClickListener {
    public final NewAccount account;
    public final int mode;

    public NewAccountClickListener(final NewAccount account, final int mode) {
        this.mode = mode;
        this.account = account;
    }

    @Override
    public final void onClick(final View view) {
        final NewAccountClickListener newAccountClickListener = this;
        switch (this.mode) {
            case 0:
                final NewAccount account = this.account;
                final Calendar instance = Calendar.getInstance();
                // The picker starts on today; the calendar is replaced each time, so a date chosen
                // earlier is lost if the picker is reopened.
                newAccountClickListener.account.calendar = instance;
                newAccountClickListener.account.selectedDay = instance.get(Calendar.DAY_OF_MONTH);
                newAccountClickListener.account.selectedMonth = newAccountClickListener.account.calendar.get(Calendar.MONTH);
                newAccountClickListener.account.selectedYear = newAccountClickListener.account.calendar.get(Calendar.YEAR);
                account.datePicker = new DatePickerDialog((Context)newAccountClickListener.account, (DatePickerDialog.OnDateSetListener)new BirthDateSetListener(newAccountClickListener), newAccountClickListener.account.selectedYear, newAccountClickListener.account.selectedMonth, newAccountClickListener.account.selectedDay);
                newAccountClickListener.account.datePicker.show();
                break;

            case 1:
                final NewAccount accountForm = this.account;
                accountForm.nameText = accountForm.nameInput.getText().toString().trim();
                accountForm.emailText = accountForm.emailInput.getText().toString().trim();
                accountForm.passwordText = accountForm.passwordInput.getText().toString().trim();
                accountForm.passwordConfirmText = accountForm.passwordConfirmInput.getText().toString().trim();
                accountForm.firstNameText = accountForm.firstNameInput.getText().toString().trim();
                accountForm.lastNameText = accountForm.lastNameInput.getText().toString().trim();
                // birthdateText is only set once the picker has filled the
                // display field, and then from the calendar in yyyy-MM-dd, e.g. "2000-03-07".
                if (!TextUtils.isEmpty((CharSequence)newAccountClickListener.account.birthdateInput.getText().toString())) {
                    newAccountClickListener.account.birthdateText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newAccountClickListener.account.calendar.getTime());
                }
                if (newAccountClickListener.account.genderGroup.getCheckedRadioButtonId() != -1) {
                    newAccountClickListener.account.genderText = ((RadioButton)newAccountClickListener.account.findViewById(newAccountClickListener.account.genderGroup.getCheckedRadioButtonId())).getText().toString();
                }
                // This toast only informs; validation still runs below and shows the first
                // specific error.
                if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.nameText) || TextUtils.isEmpty((CharSequence)newAccountClickListener.account.emailText) || TextUtils.isEmpty((CharSequence)newAccountClickListener.account.passwordText) || TextUtils.isEmpty((CharSequence)newAccountClickListener.account.firstNameText) || TextUtils.isEmpty((CharSequence)newAccountClickListener.account.lastNameText) || newAccountClickListener.account.genderGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText((Context)newAccountClickListener.account, (CharSequence)"Please fill all fields", Toast.LENGTH_SHORT).show();
                }
                // Checks run in screen order and stop at the first failure, so exactly one field
                // gets an error and focus.
                boolean valid = false;
                if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.nameText)) {
                    newAccountClickListener.account.nameInput.setError((CharSequence)"Please enter username");
                    newAccountClickListener.account.nameInput.requestFocus();
                }
                else if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.firstNameText)) {
                    newAccountClickListener.account.firstNameInput.setError((CharSequence)"Enter first name");
                    newAccountClickListener.account.firstNameInput.requestFocus();
                }
                else if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.lastNameText)) {
                    newAccountClickListener.account.lastNameInput.setError((CharSequence)"Enter last name");
                    newAccountClickListener.account.lastNameInput.requestFocus();
                }
                else if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.emailText)) {
                    newAccountClickListener.account.emailInput.setError((CharSequence)"Please enter your email id");
                    newAccountClickListener.account.emailInput.requestFocus();
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher((CharSequence)newAccountClickListener.account.emailText).matches()) {
                    newAccountClickListener.account.emailInput.setError((CharSequence)"Invalid email id");
                    newAccountClickListener.account.emailInput.requestFocus();
                }
                else if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.passwordText)) {
                    newAccountClickListener.account.passwordInput.setError((CharSequence)"Enter password");
                    newAccountClickListener.account.passwordInput.requestFocus();
                }
                else if (newAccountClickListener.account.passwordText.length() < 4) {
                    newAccountClickListener.account.passwordInput.setError((CharSequence)"Password is too short. Please enter a password at least 4 characters long");
                    newAccountClickListener.account.passwordInput.requestFocus();
                }
                else if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.passwordConfirmText)) {
                    newAccountClickListener.account.passwordConfirmInput.setError((CharSequence)"Re-enter your password");
                    newAccountClickListener.account.passwordConfirmInput.requestFocus();
                }
                else if (!newAccountClickListener.account.passwordText.equals(newAccountClickListener.account.passwordConfirmText)) {
                    newAccountClickListener.account.passwordConfirmInput.setError((CharSequence)"Password doesn't match.");
                    newAccountClickListener.account.passwordConfirmInput.requestFocus();
                }
                else if (newAccountClickListener.account.genderGroup.getCheckedRadioButtonId() == -1) {
                    newAccountClickListener.account.genderGroup.requestFocus();
                    Toast.makeText((Context)newAccountClickListener.account, (CharSequence)"Please select your gender", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty((CharSequence)newAccountClickListener.account.birthdateText)) {
                    newAccountClickListener.account.birthdateInput.setError((CharSequence)"Please enter your birth date");
                    Toast.makeText((Context)newAccountClickListener.account, (CharSequence)"Please enter your birth date", Toast.LENGTH_SHORT).show();
                    newAccountClickListener.account.birthdateInput.requestFocus();
                }
                else {
                    valid = true;
                }
                // The map is built whether or not the form is valid; gender and birth_date may be
                // null when those inputs are missing.
                final HashMap<String, String> details = new HashMap<String, String>();
                details.put("username", newAccountClickListener.account.nameText);
                details.put("first_name", newAccountClickListener.account.firstNameText);
                details.put("last_name", newAccountClickListener.account.lastNameText);
                details.put("email_id", newAccountClickListener.account.emailText);
                details.put("password", newAccountClickListener.account.passwordText);
                details.put("gender", newAccountClickListener.account.genderText);
                details.put("birth_date", newAccountClickListener.account.birthdateText);
                if (valid) {
                    // The password is left out of the log output.
                    final HashMap<String, String> loggedDetails = new HashMap<String, String>(details);
                    loggedDetails.remove("password");
                    Log.d("user details", loggedDetails.toString());
                }
                break;

            default:
                final NewAccount accountScreen = this.account;
                // finish() runs before startActivity so this screen is not left on the back stack.
                accountScreen.finish();
                accountScreen.startActivity(new Intent((Context)accountScreen, (Class)LoginActivity.class));
                break;
        }
    }

}
