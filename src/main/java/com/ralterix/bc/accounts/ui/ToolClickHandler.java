/*
 * Routes a tap on a tool tile to a screen, chosen by the tile's exact label. The switch on
 * toolName.hashCode() picks a case and equals then confirms the text; a mismatch or an unknown
 * label returns without starting anything. Thirteen cases build an Intent for an activity class
 * and break to the single owner.startActivity at the end. Other cases act inside the case and
 * return, with their own Intent or through NewCameraMagnifygActivity.Companion. owner supplies
 * requireActivity for every Intent and launcher call, and ScanToolsFragment.AuxToolItem creates
 * one handler per tile.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.base.todolist.TravelChecklistActivity;
import com.base.tools.TextSizeSettingsActivity;
import com.base.toolslibrary.activity.CompassActivity;
import com.base.toolslibrary.activity.ConversionActivity;
import com.base.toolslibrary.activity.EatActivity;
import com.base.toolslibrary.activity.HuiLvConversionActivity;
import com.base.toolslibrary.activity.RelativesCallCalculatorActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.ralrobex.pic_toolslibrary.PicturePixelActivity;
import com.ralrobex.pic_toolslibrary.ToolsPictureBlurActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralrobex.smalltoolslibrary.DrawActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.example.tallynotes.ui.ManageActivity;

import eh.p_2;
import eh.q_2;

import qg.x_2;

final class ToolClickHandler extends q_2 implements dh.a_2 {
    /**
     * Compared character for character; the label "亲戚关系 计算器" contains a space, and any other
     * spacing or wording reaches no case.
     */
    final String toolName;
    final ScanToolsFragment owner;

    ToolClickHandler(String toolName, ScanToolsFragment owner) {
        super(0);
        this.toolName = toolName;
        this.owner = owner;
    }

    // Opens the screen that belongs to the tapped tool label
    public final void onToolClick() {
        Intent intent;
        String url;
        // Cases that break build activityIntent and start it through owner after the switch.
        // Cases that return start their own screen, or nothing.
        Intent activityIntent;
        NewCameraMagnifygActivity.Companion launcher;
        FragmentActivity activity;
        int recognitionType;
        // Each case re-checks equals, because a matching hash alone does not prove the label. On a
        // mismatch it returns rather than falling into a neighboring case.
        switch (toolName.hashCode()) {
            case -1906139235:
                {
                    toolName.equals("二维码扫描");
                    return;
                }
            case -1606605656:
                if (!toolName.equals("生成二维码")) {
                    return;
                }
                // requireActivity is evaluated at tap time and throws IllegalStateException if the
                // fragment has been detached by then.
                activityIntent = new Intent(this.owner.requireActivity(), QRCodeActivity.class);
                break;
            case 956836:
                if (!toolName.equals("画板")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), DrawActivity.class);
                break;
            case 20895469:
                if (!toolName.equals("像素图")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), PicturePixelActivity.class);
                break;
            case 25061720:
                if (!toolName.equals("指南针")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), CompassActivity.class);
                break;
            case 25652947:
                {
                    if (!toolName.equals("放大镜")) {
                        return;
                    }
                    launcher = NewCameraMagnifygActivity.Companion;
                    activity = this.owner.requireActivity();
                    p_2.f(activity, "requireActivity(...)");
                    // The magnifier has its own launcher call with true, rather than a recognition
                    // mode.
                    launcher.startMagnifier(activity, true);
                    return;
                }
            case 26545499:
                if (!toolName.equals("望远镜")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), SpyglassToolsActivity.class);
                break;
            case 28988143:
                if (!toolName.equals("特效图")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), PictureLowPolyActivity.class);
                break;
            case 38124959:
                if (!toolName.equals("隐藏图")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), PictureHideActivity.class);
                break;
            case 39132860:
                if (!toolName.equals("马赛克")) {
                    return;
                }
                // 马赛克 and 进制转换器 build their Intent in intent and start it in place instead of
                // breaking; the effect is the same as the break path.
                intent = new Intent(this.owner.requireActivity(), ToolsPictureBlurActivity.class);
                this.owner.startActivity(intent);
                return;
            case 313845783:
                if (!toolName.equals("进制转换器")) {
                    return;
                }
                intent = new Intent(this.owner.requireActivity(), ConversionActivity.class);
                this.owner.startActivity(intent);
                return;
            case 659654566:
                if (!toolName.equals("动物识别")) {
                    return;
                }
                launcher = NewCameraMagnifygActivity.Companion;
                activity = this.owner.requireActivity();
                p_2.f(activity, "requireActivity(...)");
                // Recognition modes: 4 here, 5 for 文字识别, 2 for 果蔬识别 and 1 for 花草识别. The three
                // labels shared with RecognitionClickHandler use the same numbers there.
                recognitionType = 4;
                launcher.startRecognition(activity, recognitionType);
                return;
            case 716944261:
                if (!toolName.equals("字体放大")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), TextSizeSettingsActivity.class);
                break;
            case 797899221:
                if (!toolName.equals("文字识别")) {
                    return;
                }
                launcher = NewCameraMagnifygActivity.Companion;
                activity = this.owner.requireActivity();
                p_2.f(activity, "requireActivity(...)");
                recognitionType = 5;
                launcher.startRecognition(activity, recognitionType);
                return;
            case 803607408:
                {
                    if (!toolName.equals("日期计算")) {
                        return;
                    }
                    // 日期计算 and 二十四节气 both open EatActivity and differ only in the string stored
                    // under "KEY": a web address here, and a page in the app's bundled assets for
                    // 二十四节气.
                    intent = new Intent(this.owner.requireActivity(), EatActivity.class);
                    url = "https://ol.woobx.cn/tool/date-calculator";
                    intent.putExtra("KEY", url);
                    this.owner.startActivity(intent);
                    return;
                }
            case 810570583:
                if (!toolName.equals("旅行清单")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), TravelChecklistActivity.class);
                break;
            case 824069173:
                if (!toolName.equals("果蔬识别")) {
                    return;
                }
                launcher = NewCameraMagnifygActivity.Companion;
                activity = this.owner.requireActivity();
                p_2.f(activity, "requireActivity(...)");
                recognitionType = 2;
                launcher.startRecognition(activity, recognitionType);
                return;
            case 855018645:
                if (!toolName.equals("汇率换算")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), HuiLvConversionActivity.class);
                break;
            case 947073666:
                if (!toolName.equals("亲戚关系 计算器")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), RelativesCallCalculatorActivity.class);
                break;
            case 1030146013:
                {
                    if (!toolName.equals("花草识别")) {
                        return;
                    }
                    launcher = NewCameraMagnifygActivity.Companion;
                    activity = this.owner.requireActivity();
                    p_2.f(activity, "requireActivity(...)");
                    launcher.startRecognition(activity, 1);
                    return;
                }
            case 1032605214:
                if (!toolName.equals("花费记账")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), ManageActivity.class);
                break;
            case 1241015412:
                if (!toolName.equals("黑白上色")) {
                    return;
                }
                activityIntent = new Intent(this.owner.requireActivity(), PictureGreyActivity.class);
                break;
            case 1918921840:
                {
                    if (!toolName.equals("银行卡识别")) {
                        return;
                    }
                    launcher = NewCameraMagnifygActivity.Companion;
                    activity = this.owner.requireActivity();
                    p_2.f(activity, "requireActivity(...)");
                    // Unlike the recognition cases, the bank-card label goes to startScan, with 19
                    // and true.
                    launcher.startScan(activity, 19, true);
                    return;
                }
            case 2047657880:
                {
                    if (!toolName.equals("二十四节气")) {
                        return;
                    }
                    intent = new Intent(this.owner.requireActivity(), EatActivity.class);
                    url = "file:///android_asset/ershisijieqi/index.html";
                    intent.putExtra("KEY", url);
                    this.owner.startActivity(intent);
                    return;
                }
            default:
                return;
        }
        // Reached only through a break, so activityIntent is always assigned by the time it is
        // started here.
        this.owner.startActivity(activityIntent);
    }

    @Override
    public Object u() {
        // Runs the routing and returns x_2.a as the action's fixed result.
        onToolClick();
        return x_2.a;
    }
}
