/*
 * Read-only detail screen for one stored violation record.
 * getRecordOfViolationDetailActivityIntent packs a WfevidenceEntity and a plate number into the
 * Intent. iniUI copies the entity's fields into text views and lists its image paths in a grid
 * with delete turned off. Tapping a grid item opens ImageActivity with that one path, looked up in
 * imageList, which is kept from iniUI for this purpose.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.adapter.ImageItenAdapter;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.ImageEntity;
import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity.WfevidenceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 留存车辆违法记录单详情
 */
public class RecordOfViolationDetailActivity extends BaseActivity {
    /**
     * These extra keys are shared by the intent factory and iniUI, so both sides must use these
     * same constants.
     */
    static final String DATA = "DATA";
    static final String PLATENUMBER = "PLATENUMBER";

    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.platenumber)
    TextView platenumber;
    @BindView(R.id.driver_name)
    TextView drivername;
    @BindView(R.id.idnumber)
    TextView idnumber;
    @BindView(R.id.zfteam)
    TextView zfteam;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.zfry)
    TextView zfry;
    /**
     * Raw paths as held by the entity; when null, no adapter is set and the grid stays empty.
     */
    List<String> imageList;


    /**
     * The entity is stored as a Serializable extra and read back in iniUI with
     * getSerializableExtra.
     */
    public static Intent getRecordOfViolationDetailActivityIntent(Context context, WfevidenceEntity entity, String plateNumber) {
        Intent intent = new Intent(context, RecordOfViolationDetailActivity.class);
        intent.putExtra(DATA, entity);
        intent.putExtra(PLATENUMBER, plateNumber);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.detailsoflawenforcement));
        Intent intent = getIntent();
        // Needs the extras set by getRecordOfViolationDetailActivityIntent; a missing DATA extra
        // would fail on the getters below.
        WfevidenceEntity data = (WfevidenceEntity) intent.getSerializableExtra(DATA);
        String plateNumber = intent.getStringExtra(PLATENUMBER);
        platenumber.setText(plateNumber);
        detail.setText(data.getWFDESC());
        drivername.setText(data.getDRIVER_NAME());
        idnumber.setText(data.getDRIVER_IDCARD());
        type.setText(data.getCAUSETYPE());
        zfteam.setText(data.getJGRGNAME());
        zfry.setText(data.getUSERNAME());
        imageList = data.getFILE();
        if (imageList != null) {
            ArrayList<ImageEntity> arrayList = new ArrayList<>();
            for (String path : imageList) {
                ImageEntity imageEntity = new ImageEntity();
                // Backslash pairs are replaced before single backslashes, so each pair becomes one
                // slash: up\\a.jpg with two backslashes and up\a.jpg with one both become
                // up/a.jpg.
                imageEntity.setFilePath(path.replace("\\\\", "/").replace("\\", "/"));
                arrayList.add(imageEntity);
            }
            ImageItenAdapter imageItenAdapter = new ImageItenAdapter(arrayList, context);
            // setShowDelete(false) is passed because photos on a stored record are only for
            // viewing.
            imageItenAdapter.setShowDelete(false);
            gridview.setAdapter(imageItenAdapter);
        }
    }

    @OnItemClick(R.id.gridview)
    public void onImageClick(int position) {
        ArrayList<String> arrayList = new ArrayList<>();
        // The position is used directly on imageList because the adapter list is built from it in
        // the same order, with no placeholder.
        arrayList.add(imageList.get(position).replace("\\\\", "/").replace("\\", "/"));
        Intent intent = new Intent(context, ImageActivity.class);
        // The one-item path list is stored under the key held in R.string.arrayimage, so
        // ImageActivity has to read that same key.
        intent.putExtra(getString(R.string.arrayimage), arrayList);
        startActivity(intent);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_record_of_violation_detail;
    }
}
