package com.example.tallynotes.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import fragments.HomeFragment;

import res.IdRes;
import res.LayoutRes;

public class HomepageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityHomepage);

        // Places HomeFragment into the fragment container when the activity first starts; after a
        // recreate the fragment manager restores the one already there.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();
        transaction.add(IdRes.fragmentContainer,homeFragment);
        transaction.commit();
    }
}
