/*
 * Hosts a two-tab screen: a ViewPager2 filled by PdfConversionPagerAdapter, a TabLayout kept in
 * step with it by TabLayoutMediator, which titles each tab through configureTab, and a back view
 * that finishes the activity.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import com.gyf.immersionbar.ImmersionBar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import res.R;

import adapter.PdfConversionPagerAdapter;

public class PdfToImgConversionActivity extends AppCompatActivity {
    private static void onBackClick(PdfToImgConversionActivity activity, View view) {
        activity.finish();
    }

    // Tab 0 is image-to-PDF, tab 1 is PDF-to-image
    private static void configureTab(TabLayout.Tab tab, int position) {
        // Positions other than 0 and 1 get a null title, so a third page added to the adapter
        // would show an untitled tab.
        tab.setText(position != 0 ? position != 1 ? null : "Pdf转图片" : "图片转pdf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_to_img_conversion);
        ImmersionBar.with(this).fullScreen(true).init();
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(this, view));
        tabLayout.selectTab(tabLayout.getTabAt(0));
        viewPager.setAdapter(new PdfConversionPagerAdapter(this));
        // attach() must come after setAdapter, because the mediator reads the pager's adapter to
        // create one tab per page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position)).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
