package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.pdf.fragment.PdfToImageFragment;

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfFragment;

/** The two pages of PdfToImgConversionActivity: 图片转pdf, then Pdf转图片. */
public class PdfConversionPagerAdapter extends FragmentStateAdapter {

    public PdfConversionPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new ImageToPdfFragment() : new PdfToImageFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
