package com.ralrobex.pic_toolslibrary;

import com.journeyapps.barcodescanner.CaptureActivity;

/** The QR scanner's capture screen: the library's own. */
public class CaptureScanActivity extends CaptureActivity {
}
