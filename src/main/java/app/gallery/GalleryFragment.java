/*
 * Lists the .jpg pictures in a MyImages folder under the app's external Pictures directory as a
 * one-column list kept in date order. The images list is shared state: loadImages refills it,
 * refreshAdapter sorts it in place by sortOrder and hands it to ImageAdapter, and onActivityResult
 * removes entries from it. The sort button and the sort menu item flip sortOrder and re-sort, and
 * the camera button opens the camera screen. Tapping a row goes through ClickHandler to
 * openDetail, whose result later either drops the deleted row or triggers a rescan. The adapter
 * must exist before loadImages or refreshAdapter runs.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.setting.utils.file.ImageItem;
import com.ralterix.bc.camera.CameraWenDangActivity;
import com.ralterix.bc.filesmanager.PicLookDetailActivity;

import com.gyf.immersionbar.ImmersionBar;

import res.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapter.ImageAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GalleryFragment extends Fragment {
    /**
     * Backing list for the adapter; it is cleared and refilled rather than replaced, and it is
     * sorted in place.
     */
    private List images = new ArrayList();
    /**
     * Read by refreshAdapter's comparator on every sort; the list starts with the newest picture
     * at the top.
     */
    private SortOrder sortOrder = SortOrder.NEWEST_FIRST;
    private LinearLayout emptyView;
    private ImageAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView sortButton;
    private ImageView cameraButton;
    /**
     * Tags the detail-screen launch so onActivityResult can recognise its result; it is never
     * changed.
     */
    private int requestCode = 100;


    public enum SortOrder {
        NEWEST_FIRST,
        OLDEST_FIRST
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true); // 注册选项菜单
    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // 设置状态栏高度
        View statusBarView = view.findViewById(R.id.status_bar_view);
        // The layout may lack the status bar view, so a null view or null params just skips the
        // sizing.
        ViewGroup.LayoutParams layoutParams = statusBarView != null ? statusBarView.getLayoutParams() : null;
        if (layoutParams != null) {
            // Sizes the spacer to the real status bar height so the content starts below it.
            layoutParams.height = ImmersionBar.getStatusBarHeight(this);
            statusBarView.setLayoutParams(layoutParams);
        }
        sortButton = view.findViewById(R.id.sort_button);
        cameraButton = view.findViewById(R.id.camera_button);
        emptyView = view.findViewById(R.id.empty_view);

        // 初始化 RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
        this.recyclerView = recyclerView;
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter gets the same list object, and later changes to images are pushed to it
        // through setImages.
        this.adapter = new ImageAdapter(this.images, new ClickHandler());
        recyclerView.setAdapter(this.adapter);


        // Must follow adapter creation: loadImages ends in refreshAdapter, which throws if adapter
        // is still unset.
        loadImages();
        final ImageView sortButton = this.sortButton;
        if(sortButton!=null){
            // The listener passes this fragment to the static handler, which works only through
            // that argument.
            sortButton.setOnClickListener(clicked -> toggleSortOrder(this, clicked));
        }
        final ImageView cameraButton = this.cameraButton;
        if(cameraButton!=null){
            cameraButton.setOnClickListener(clicked -> launchCamera(this, clicked));
        }


    }

    /**
     * Rescans the folder each time it is called. The empty view is shown, and the list emptied,
     * when the folder is missing or has no entries. It is hidden as soon as any entry exists, even
     * if no file ends in ".jpg".
     */
    private final void loadImages() {
        File appDir = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");

        if (!appDir.exists() || !appDir.isDirectory() || appDir.listFiles().length == 0) {
            // 显示暂无内容视图
            View view = this.emptyView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            // Rows of pictures deleted since the last scan go too.
            this.images.clear();
            refreshAdapter();
        } else {
            // 隐藏暂无内容视图
            View view = this.emptyView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            // Cleared before refilling so that repeated scans do not duplicate rows.
            this.images.clear();
            File[] files = appDir.listFiles();
            if(null != files){
                for (File file : files) {
                    // The match is case-sensitive: photo.jpg is listed, photo.JPG and photo.jpeg
                    // are not, and subfolders are skipped.
                    if (file.isFile() && StringsKt.endsWith(file.getName(), ".jpg", false)) {
                        Log.d("ppppp", "有本地图片"+file.getName());
                        this.images.add(ImageItem.Companion.fromFile(file));
                    }
                }
            }

            // 根据当前排序方式刷新适配器
            refreshAdapter();

        }
    }





    /**
     * Called from the sort button's listener. After flipping the order it swaps the button icon to
     * match, then re-sorts the list.
     */
    private static final void toggleSortOrder(GalleryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SortOrder sortOrder;
        SortOrder nextSortOrder;
        sortOrder = fragment.sortOrder;
        switch (sortOrder) {
            case OLDEST_FIRST:
                nextSortOrder = SortOrder.NEWEST_FIRST;
                break;

            case NEWEST_FIRST:
                nextSortOrder = SortOrder.OLDEST_FIRST;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        fragment.sortOrder = nextSortOrder;
        // 更新图标按钮的图标来反映当前排序方式
        ImageView imageView = fragment.sortButton;
        if (imageView != null) {
            int iconRes;
            switch (nextSortOrder) {
                case NEWEST_FIRST:
                    iconRes = R.drawable.ic_sort_newest;
                    break;

                case OLDEST_FIRST:
                    // The two icons come from different resource types, drawable and mipmap.
                    iconRes = R.mipmap.ic_sort_oldest;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
            imageView.setImageResource(iconRes);
        }
        fragment.refreshAdapter();


    }



    private static final void launchCamera(GalleryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getContext(), CameraWenDangActivity.class);
        fragment.startActivity(intent);
    }

    private final void refreshAdapter() {
        // 按当前排序方式比较两张图片的日期
        Function2<ImageItem, ImageItem, Integer> comparison = (first, second) -> {
            switch (sortOrder) {
                case NEWEST_FIRST:
                    return second.getDate().compareTo(first.getDate());
                case OLDEST_FIRST:
                    return first.getDate().compareTo(second.getDate());
                default:
                    throw new NoWhenBranchMatchedException();
            }
        };
        // Sorts the shared list itself, so the fragment and the adapter see the same new order.
        CollectionsKt.sortWith(this.images, (first, second) -> invokeComparator(comparison, first, second));
        ImageAdapter imageAdapter = this.adapter;
        if (imageAdapter == null) {
            // Throws when onViewCreated has not yet created the adapter, so the list is never
            // handed to a null adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            imageAdapter = null;
        }
        imageAdapter.setImages(this.images);
    }
    /**
     * Unwraps the boxed Integer that the Kotlin function returns into the int the sort expects.
     */
    private static final int invokeComparator(Function2 comparison, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(comparison, "$tmp0");
        return ((Number) comparison.invoke(obj, obj2)).intValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == R.id.action_sort) {
            // Same flip as toggleSortOrder, but the sort button's icon stays as it was.
            SortOrder nextSortOrder = this.sortOrder == SortOrder.OLDEST_FIRST ? SortOrder.NEWEST_FIRST : SortOrder.OLDEST_FIRST;
            this.sortOrder = nextSortOrder;
            refreshAdapter();
            // Returning true marks the menu item as handled.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_gallery, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }


    // 处理 RecyclerView 点击事件的公共方法
    public final void openDetail(ImageItem image) {
        Intrinsics.checkNotNullParameter(image, "item");
        Intent intent = new Intent(requireActivity(),PicLookDetailActivity.class);
        // The detail screen gets the picture's path under the key imgPath.
        intent.putExtra("imgPath", image.getPath());

        // Started for a result, so deletions made on the detail screen come back through
        // onActivityResult with this request code.
        startActivityForResult(intent, requestCode);
    }
        @Override
        public void onActivityResult(int reqCode, int resCode, Intent intent) {
            super.onActivityResult(reqCode, resCode, intent);

            // 判断是否是我们期望的返回结果
            if (reqCode == requestCode && resCode == Activity.RESULT_OK) {
                // 如果有传递删除的文件路径，从集合中移除该图片
                if (intent != null) {
                    // A returned path means one picture was deleted, and its row is removed
                    // without rescanning the folder.
                    String deletedFilePath = intent.getStringExtra("deleted_file_path");
                    if (deletedFilePath != null) {
                        // 找到并移除对应的 ImageItem
                        Iterator it = this.images.iterator();
                        // Removes only the first item whose path equals the returned one. Removal
                        // keeps the remaining items in sorted order, so no re-sort is needed.
                        while (it.hasNext()) {
                            ImageItem item = (ImageItem) it.next();
                            // The null-aware equality means an item with a null path never matches
                            // the non-null deleted path.
                            if (Intrinsics.areEqual(item.getPath(), deletedFilePath)) {
                                it.remove();
                                break;  // 找到并删除后，跳出循环
                            }
                        }

                        // 实时更新 RecyclerView
                        this.adapter.setImages(this.images);  // 更新适配器

                        // 如果适配器中的数据为空，则显示空视图
                        View view;
                        // This branch only ever shows the empty view and never hides it, since a
                        // removal can only shrink the list.
                        if (images.isEmpty()) {
                            view = emptyView;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);  // 显示空视图
                            }
                        }
                    } else {
                        // 如果没有传递删除的文件路径，直接重新加载图片
                        loadImages();
                    }
                } else {
                    // With no result data the folder is rescanned, which also re-sorts the list
                    // and updates the empty view.
                    loadImages();
                }
            }

        }



    /**
     * The click callback handed to ImageAdapter. It is an inner class so it can reach this
     * fragment's openDetail. invoke casts its argument to ImageItem and returns Unit, as a Kotlin
     * function object must.
     */
    public final class ClickHandler implements Function1 {
        @Override
        public Object invoke(Object obj) {
            handleClick((ImageItem) obj);
            return Unit.INSTANCE;
        }

        public void handleClick(ImageItem image) {
            Intrinsics.checkNotNullParameter(image, "imageItem");
            openDetail(image);
        }
    }
}
