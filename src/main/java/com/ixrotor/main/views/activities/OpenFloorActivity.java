/*
 * Lists a property's floor plans and opens a tapped plan in the full-screen image slider. open
 * puts the PropertyInfo into the intent under TAG. onCreate reads it back and sets up the toolbar,
 * then initUi turns the property's plans into the array that both the adapter and the click
 * handler use. When there is no property or it has no plans, that array is empty.
 */
package com.ixrotor.main.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.databinding.ActivityOpenFloorBinding;
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity;
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.FloorPlans;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter;
import com.talrinia.networking.R;

import java.util.ArrayList;

public class OpenFloorActivity extends BaseActivity<AppViewModel, ActivityOpenFloorBinding> implements PhotoAndVideoSliderAdapter.OnClickListener {

    /**
     * Request code used when starting the image slider.
     */
    public static final int REQUEST_CODE = 9999;
    /**
     * Also the intent extra key under which the PropertyInfo is passed.
     */
    public static final String TAG = "OpenFloor";
    FloorPlanAdapter floorPlanAdapter;
    FloorPlans[] floorPlans;
    PropertyInfo propertyInfo;


    @Override
    public Class<AppViewModel> getViewModel() {
        return AppViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return com.lamudi.gamoraid.R.layout.activity_open_floor;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        Intent intent=getIntent();
        if(intent!=null){
            Bundle e = intent.getExtras();
            if(e!=null){
                // A missing key or missing extras leave propertyInfo null, and initUi copes with
                // that.
                propertyInfo = e.containsKey(TAG) ? e.getParcelable(TAG) : null;
            }
        }
        initUi();
    }


    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The action bar exists only after setSupportActionBar, so the calls below must come after
        // it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(com.lamudi.gamoraid.R.string.STR_FLOOR_PLANS));
    }

    public static void open(AppCompatActivity activity, PropertyInfo propertyInfo) {
        Intent intent = new Intent(activity, OpenFloorActivity.class);
        intent.putExtra(TAG, propertyInfo);
        activity.startActivity(intent);
    }


    private void initUi() {
        // Falls back to an empty array, so the adapter and onItemClick never iterate over null.
        floorPlans = propertyInfo !=null && propertyInfo.getFloorPlans()!=null ? propertyInfo.getFloorPlans() : new FloorPlans[0];
        floorPlanAdapter = new FloorPlanAdapter(floorPlans,this);
        binding.rvFloorPlans.setAdapter(floorPlanAdapter);
    }

    @Override
    public void onItemClick(int adapterPosition, View view) {
        if(floorPlans==null) return;
        // The slider gets every plan, in the same order as the list, plus the tapped index.
        // Tapping the third of four plans sends position 2 and four images, so the slider opens on
        // that plan with lead buttons hidden.
        Intent intent = new Intent(this, ImageSliderActivity.class);
        intent.putExtra("AdapterPosition", adapterPosition);
        intent.putExtra("is-show-lead-buttons", false);
        ArrayList images = new ArrayList<>();

        for(int i=0;i<floorPlans.length;i++){
            images.add(floorPlans[i].toImage());
        }

        intent.putParcelableArrayListExtra("images", images);
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow runs the same back handling as the system back button before returning the
        // base result.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public String getFirebaseScreenName() {
        return null;
    }
}
