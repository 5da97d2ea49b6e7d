/*
 * ViewPager for a photo and video slider that starts web content for the page in view. Page
 * selection, resume and the first added child each call checkVideoToPlay. That method asks the
 * slider adapter for the page's web view container, binds it to the shared VideoWebViewHandler and
 * loads that page's content. One external page listener is kept and fed from an internal listener,
 * and touch paging can be switched off.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrinia.common.util.VideoWebViewHandler;

/**
 * A custom ViewPager that loads the video or virtual tour web view of the current page
 */
public class VideoWebViewPager extends ViewPager{
    PhotoAndVideoSliderAdapter adapter;
    VideoWebViewHandler videoWebViewHandler = VideoWebViewHandler.getInstance();
    /**
     * Set by the first onViewAdded so only one delayed check is scheduled; setFirstViewNotAdded
     * clears it to allow another.
     */
    boolean firstviewAdded = false;
    Handler handler = new Handler();
    OnPageChangeListener listener;
    //Flag to disable scrolling in viewpager
    private boolean scrollPagingEnabled = true;
    private boolean isVirtual360 = false;

    public VideoWebViewPager(Context context) {
        this(context, null);

    }

    public VideoWebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered through super because the overridden addOnPageChangeListener only stores a
        // listener. On selection the video check runs before the external listener is told.
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(listener!=null){
                    listener.onPageScrolled(position,positionOffset,positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                checkVideoToPlay(position);
                if(listener!=null){
                    listener.onPageSelected(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(listener!=null){
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private View getChildAtPosition(int position){
        for(int i=0;i<getChildCount();i++){
            // Children are matched by a string tag equal to the position; for example, position 2
            // matches tag "2". Every child needs a tag, and null is returned when none matches.
            if(getChildAt(i).getTag().equals(""+position)){
                return getChildAt(i);
            }
        }
        return null;
    }

    public void checkVideoToPlay(int position){
        if(adapter==null){
            return;
        }
        isVirtual360 = adapter.isVirtual360(position);
         LinearLayout linearLayout = adapter.getContainerForWebViewAtPosition(getChildAtPosition(position),position);
         if(linearLayout!=null) {
             // A virtual 360 page whose container is not visible is skipped, so no content is
             // loaded into a hidden view.
             if(isVirtual360 && linearLayout.getVisibility()!=VISIBLE) {
                 return;
             }
                videoWebViewHandler.bindWebView(linearLayout);
                VideoWebViewHandler.getInstance().loadURLContent(adapter.getVideoContent(position));
         }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging disabled, neither touch method intercepts or consumes events, which leaves
        // them to child views.
        if (this.scrollPagingEnabled) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scrollPagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        if(!firstviewAdded) {
            firstviewAdded = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoToPlay(getCurrentItem());
                }
            },10);

        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Any adapter that is not a PhotoAndVideoSliderAdapter makes this cast throw.
        this.adapter = (PhotoAndVideoSliderAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Replaces rather than adds, so only the latest listener receives forwarded events.
        this.listener = listener;
    }

    public void onDestroy(){
        VideoWebViewHandler.getInstance().destroy();
    }

    public void onResume(){

        checkVideoToPlay(getCurrentItem());

    }

    public void setFirstViewNotAdded(){
        firstviewAdded = false;
    }

    /***
     * Set scrolling enabled for viewpager
     */
    public void setPagingEnabled(boolean enabled) {
        this.scrollPagingEnabled = enabled;
    }
}
