/*
 * Sets up the account-creation form. onCreate binds the input views and checks for a connected
 * network. It then attaches NewAccountClickListener instances with indexes 0, 1 and 2 to the
 * birthdate field and the save and cancel buttons, plus a PasswordToggleListener to the password
 * field. The text, date and calendar fields start unset.
 */
package com.alvozo.synthix;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import j.PasswordToggleListener;

import java.util.Calendar;

import app.wallpaper.NewAccountClickListener;

public class NewAccount extends AppCompatActivity {
    public EditText nameInput;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public Calendar calendar;
    public Button saveButton;
    public EditText emailInput;
    public EditText passwordInput;
    public EditText passwordConfirmInput;
    public EditText birthdateInput;
    public Button cancelButton;
    public int selectedYear;
    public int selectedMonth;
    public DatePickerDialog datePicker;
    public int selectedDay;
    public RadioGroup genderGroup;
    public String nameText;
    public String emailText;
    public String passwordText;
    public String passwordConfirmText;
    public String firstNameText;
    public String lastNameText;
    public String birthdateText;
    public String genderText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_account);
        this.nameInput = this.findViewById(R.id.new_username);
        this.firstNameInput = this.findViewById(R.id.new_first_name);
        this.lastNameInput = this.findViewById(R.id.new_last_name);
        this.emailInput = this.findViewById(R.id.new_email);
        this.passwordInput = this.findViewById(R.id.new_password);
        this.passwordConfirmInput = this.findViewById(R.id.new_password_confirm);
        this.birthdateInput = this.findViewById(R.id.new_birthdate);
        ProgressBar progressBar = this.findViewById(R.id.new_progress);
        this.saveButton = this.findViewById(R.id.new_save);
        this.cancelButton = this.findViewById(R.id.new_cancel);
        this.genderGroup = this.findViewById(R.id.new_gender);

        // The toast is shown when no connected network is found or the check fails.
        networkCheck:
        {
            try {
                Context appContext = this.getApplicationContext();
                // The service is cast directly. Any exception in the lookup, such as a failed cast
                // or a null manager, is swallowed and treated as offline.
                Object service = appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                ConnectivityManager connectivityManager = (ConnectivityManager) service;
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // A null active network, as when the device has no connection, fails the first
                // test.
                if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected()) {
                    // Leaving the labelled block skips only the toast; the listener setup below
                    // runs in every case.
                    break networkCheck;
                }
            } catch (Exception ignored) {
            }

            Toast.makeText(this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        this.birthdateInput.setOnClickListener((new NewAccountClickListener(this, 0)));
        this.saveButton.setOnClickListener((new NewAccountClickListener(this, 1)));
        this.cancelButton.setOnClickListener((new NewAccountClickListener(this, 2)));
        // Only the first password field gets the toggle; the confirm field gets none.
        this.passwordInput.setOnTouchListener(new PasswordToggleListener(this, 1));
    }
}
