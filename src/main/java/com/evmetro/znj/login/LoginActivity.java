package com.evmetro.znj.login;

import android.support.v7.app.AppCompatActivity;

/** The login host (its screens come with the account work). */
public class LoginActivity extends AppCompatActivity {
}
