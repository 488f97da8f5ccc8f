/*
 * Shows a swipeable pager of pictures and videos with a "current/total" counter. init reads the
 * item list and the start index from the launching intent. It builds a BannerPictureVideoAdapter
 * over that list and opens the banner on that index with looping off. On each page change it asks
 * the adapter to play that page's video and rewrites the counter. mCurrentPosition remembers the
 * page last shown, so a repeated selection of the same page is ignored.
 */
package cn.com.midemex.www.library.activity;

import android.view.View;

import cn.com.midemex.www.library.adapter.BannerPictureVideoAdapter;
import cn.com.midemex.www.library.core.BaseActivity;
import cn.com.midemex.www.library.data.PictureVideoData;
import cn.com.midemex.www.library.databinding.ActivityBrowseBinding;

import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BrowseActivity extends BaseActivity<ActivityBrowseBinding> {

    private List<PictureVideoData> dataList = new ArrayList<>();
    private BannerPictureVideoAdapter adapter;
    private int position;
    private int mCurrentPosition=-1;

    @Override
    protected void init() {
        if (getIntent()!=null){
            // The list travels as a Serializable extra, so the caller must put a serializable List
            // under "dataList"; the cast to List<PictureVideoData> is unchecked.
            dataList = (List<PictureVideoData>) getIntent().getSerializableExtra("dataList");
            position = getIntent().getIntExtra("position", 0);
            // A start index of -1 hides the counter. Otherwise it is 1-based: index 2 in a list of
            // 5 reads "3/5".
            if (position==-1){
                binding.tvIndex.setVisibility(View.INVISIBLE);
            }else {
                binding.tvIndex.setVisibility(View.VISIBLE);
                binding.tvIndex.setText(String.format("%d/%d", position + 1, dataList.size()));
            }
            // Seeding the last-shown page with the start index makes the first onPageSelected for
            // that same page return early.
            mCurrentPosition=position;
        }

        adapter = new BannerPictureVideoAdapter(mContext, dataList);
        // Turns automatic page advancing off, so pages change only when the user swipes.
        binding.banner.isAutoLoop(false);
        binding.banner.setStartPosition(position);
        binding.banner.setAdapter(adapter);
        // Lets the banner follow this activity's lifecycle events.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaves the video and the counter alone when the same page is reported again.
                if (mCurrentPosition==position){
                    return;
                }
                adapter.autoPlayVideo(position);
                mCurrentPosition = position;
                binding.tvIndex.setText(String.format("%d/%d", mCurrentPosition + 1, dataList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mCurrentPosition==position){
                    return;
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
