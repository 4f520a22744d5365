package com.ralrobex.pic_toolslibrary.pdf.base;

import com.ralterix.bc.camera.FileSaveEndActivity;

/** The save-finished screen of the PDF tools (extras fileNameTemp, savePath): the camera's one. */
public class SaveEndActivity extends FileSaveEndActivity {
}
