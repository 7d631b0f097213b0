/*
 * Shows one adopted sheep, which the caller passes as an AppointBean under the "sheep" extra.
 * Setup fills the name, detail labels and head image from that bean, then places the service
 * buttons around a flag image in one of two arrangements chosen by appointment type. Clicks on the
 * arc menu and on the buttons each open another screen, passing the sheep id and name in a Bundle.
 * Tapping the name starts a rename screen with request code 1. A confirmed rename sets flag, and
 * the back key and close button then return the new name as RESULT_OK. The arc animation starts
 * during setup and is stopped in onPause.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.InitBase;
import com.bm.library.utils.LogUtil;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.CircleImageView;
import com.bm.ymqy.common.views.SlidingArcView;
import com.bm.ymqy.common.views.pickerview.DensityUtil;
import com.bm.ymqy.mine.entitys.AppointBean;
import com.bumptech.glide.Glide;
import com.videogo.main.EzvizWebViewActivity;
import com.videogo.openapi.EZOpenSDK;

@InitBase(true)
public class MyAdoptSheepActivity extends BaseActivity {

    /**
     * Arc menu; the click listener in initViewsAndEvents maps its item positions 0 to 7 to the
     * screens they open.
     */
    @BindView(R.id.sav_my_adopt_sheep)
    SlidingArcView sav_my_adopt_sheep;
    @BindView(R.id.rl_vcr_my_adopt_sheep)//录像
            RelativeLayout rl_vcr_my_adopt_sheep;
    @BindView(R.id.rl_machining_my_adopt_sheep)//加工
            RelativeLayout rl_machining_my_adopt_sheep;
    @BindView(R.id.rl_picture_my_adopt_sheep)//写真
            RelativeLayout rl_picture_my_adopt_sheep;
    @BindView(R.id.rl_wonderland_my_adopt_sheep)//奇境
            RelativeLayout rl_wonderland_my_adopt_sheep;
    @BindView(R.id.rl_shower_service_my_adopt_sheep)
    RelativeLayout rl_shower_service_my_adopt_sheep;
    @BindView(R.id.rl_dyeing_my_adopt_sheep)
    RelativeLayout rl_dyeing_my_adopt_sheep;
    @BindView(R.id.iv_head_my_adopt_sheep)
    CircleImageView iv_head_my_adopt_sheep;
    @BindView(R.id.tv_name_my_adopt_sheep)
    TextView tv_name_my_adopt_sheep;
    @BindView(R.id.tv_appointTime_myadopt_sheep)
    TextView tv_appointTime_myadopt_sheep;
    @BindView(R.id.tv_growTime_myadopt_sheep)
    TextView tv_growTime_myadopt_sheep;
    @BindView(R.id.tv_growStage_myadopt_sheep)
    TextView tv_growStage_myadopt_sheep;
    @BindView(R.id.tv_sex_myadopt_sheep)
    TextView tv_sex_myadopt_sheep;
    @BindView(R.id.tv_weight_myadopt_sheep)
    TextView tv_weight_myadopt_sheep;
    @BindView(R.id.tv_classifyName_myadopt_sheep)
    TextView tv_classifyName_myadopt_sheep;

    /**
     * Sheep record taken from the intent; a confirmed rename is also written back into it.
     */
    AppointBean ab;
    /**
     * Set true once setup has run; onPause ends the arc animation only after that.
     */
    boolean isShow = false;
    /**
     * sheepName follows any rename and is read at click time, so later screens get the current
     * name; sheepId is fixed at setup.
     */
    String sheepName, sheepId;
    /**
     * Becomes true only after onActivityResult accepts a rename; it decides whether leaving this
     * screen sends a result back.
     */
    boolean flag = false;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_myadopt_sheep;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: all data shown here comes from the intent extra, and nothing is loaded by
        // this screen.
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Precondition: the caller must supply a non-null AppointBean under "sheep", because the
        // next lines use it without a null check.
        ab = getIntent().getParcelableExtra("sheep");
        sheepName = ab.getAppointName();
        sheepId = ab.getAppointSheepId();
        tv_name_my_adopt_sheep.setText(sheepName);


        isShow = true;
        // Selection while scrolling is ignored; only item clicks act.
        sav_my_adopt_sheep.setQtScrollListener(new SlidingArcView.QTScrollListener() {
            @Override
            public void onSelect(View object, int position) {

            }
        });
        sav_my_adopt_sheep.setQtItemClickListener(new SlidingArcView.QTItemClickListener() {
            @Override
            public void onClick(View object, int position) {
                // Each click builds a new Bundle. Positions 0, 6 and 7 all open
                // LookOverVideoActivity and differ only in the "type" string. Position 4 starts
                // its screen without the Bundle. Any position outside 0 to 7 does nothing. These
                // keys are "id" and "name", not the "sheepId" and "sheepName" keys the buttons in
                // onClick use.
                Bundle b = new Bundle();
                b.putString("id", ab.getAppointSheepId());
                // Reads the field when the click happens, so a rename made earlier is passed on.
                b.putString("name", sheepName);

                switch (position) {
                    case 0:
                        b.putString("type", "2");
                        startActivity(LookOverVideoActivity.class, b);
                        break;
                    case 1: //吃草增重
                        startActivity(IncrementOrderActivity.class, b);
                        break;
                    case 2: //成长指数
                        startActivity(GrowthIndexActivity.class, b);
                        break;
                    case 3: //管理费用
                        startActivity(ManagementFeesActivity.class, b);
                        break;
                    case 4: // 羊的轨迹
                        startActivity(SheepTrajectoryActivity.class);
                        break;
                    case 5: //成长记录
                        startActivity(LookOverPhotoActivity.class, b);
                        break;
                    case 6:
                        b.putString("type", "4");
                        startActivity(LookOverVideoActivity.class, b);
                        break;
                    case 7:
                        b.putString("type", "3");
                        startActivity(LookOverVideoActivity.class, b);
                        break;
                }
            }
        });


        // The arc view is made exactly as tall as the value from getRadtus(). It is bottom-aligned
        // to the background image so the arc sits on that image.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,sav_my_adopt_sheep.getRadtus());
        rl.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_sav_bg_myadopt_sheep);
        sav_my_adopt_sheep.setLayoutParams(rl);

        // The null check comes before equals, so a missing type is treated like any value other
        // than "1". Only the exact string "1" shows the machining button. In that case machining
        // sits right of the flag and shower sits left of it. Dyeing and picture sit outside those
        // two, with wonderland and vcr placed below them. All margins are given in dp through
        // DensityUtil.dip2px.
        if (ab.getAppointType() != null && ab.getAppointType().equals("1")) {
            rl_machining_my_adopt_sheep.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams rl_machining = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_machining.addRule(RelativeLayout.RIGHT_OF, R.id.iv_flag_my_adopt_sheep);
            rl_machining.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_flag_my_adopt_sheep);
            rl_machining.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
            rl_machining_my_adopt_sheep.setLayoutParams(rl_machining);

            RelativeLayout.LayoutParams rl_shower = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_shower.addRule(RelativeLayout.LEFT_OF, R.id.iv_flag_my_adopt_sheep);
            rl_shower.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_flag_my_adopt_sheep);
            rl_shower.setMargins(0, 0, DensityUtil.dip2px(this, 10), 0);
            rl_shower_service_my_adopt_sheep.setLayoutParams(rl_shower);

            RelativeLayout.LayoutParams rl_dyeing = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_dyeing.addRule(RelativeLayout.LEFT_OF, R.id.rl_shower_service_my_adopt_sheep);
            rl_dyeing.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_shower_service_my_adopt_sheep);
            // Dyeing is pushed 45dp below the top of shower, which gives a stepped arrangement.
            rl_dyeing.setMargins(0, DensityUtil.dip2px(this, 45), DensityUtil.dip2px(this, 5), 0);
            rl_dyeing_my_adopt_sheep.setLayoutParams(rl_dyeing);

            RelativeLayout.LayoutParams rl_picture = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Picture is placed right of machining, which is only visible in this branch. Its top
            // is aligned to dyeing, so both outer buttons sit at the same lower height.
            rl_picture.addRule(RelativeLayout.RIGHT_OF, R.id.rl_machining_my_adopt_sheep);
            rl_picture.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_dyeing_my_adopt_sheep);
            rl_picture.setMargins(DensityUtil.dip2px(this, 5), 0, 0, 0);
            rl_picture_my_adopt_sheep.setLayoutParams(rl_picture);

            RelativeLayout.LayoutParams rl_vcr = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_vcr.addRule(RelativeLayout.BELOW, R.id.rl_dyeing_my_adopt_sheep);
            rl_vcr.addRule(RelativeLayout.ALIGN_RIGHT, R.id.rl_dyeing_my_adopt_sheep);
            rl_vcr.setMargins(0, DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 10), 0);
            rl_vcr_my_adopt_sheep.setLayoutParams(rl_vcr);

            RelativeLayout.LayoutParams rl_wonderland = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_wonderland.addRule(RelativeLayout.BELOW, R.id.rl_picture_my_adopt_sheep);
            rl_wonderland.addRule(RelativeLayout.ALIGN_LEFT, R.id.rl_picture_my_adopt_sheep);
            rl_wonderland.setMargins(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5), 0, 0);
            rl_wonderland_my_adopt_sheep.setLayoutParams(rl_wonderland);
        } else {
            rl_machining_my_adopt_sheep.setVisibility(View.GONE);
            RelativeLayout.LayoutParams rl_shower = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_shower.addRule(RelativeLayout.CENTER_HORIZONTAL, R.id.rl_my_adopt1_sheep);
            rl_shower.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_flag_my_adopt_sheep);
            rl_shower_service_my_adopt_sheep.setLayoutParams(rl_shower);

            RelativeLayout.LayoutParams rl_dyeing = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_dyeing.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_shower_service_my_adopt_sheep);
            rl_dyeing.addRule(RelativeLayout.LEFT_OF, R.id.rl_shower_service_my_adopt_sheep);
            // A 30dp right margin here and a 30dp left margin on picture below keep the two outer
            // buttons symmetric around shower.
            rl_dyeing.setMargins(0, DensityUtil.dip2px(this, 45), DensityUtil.dip2px(this, 30), 0);
            rl_dyeing_my_adopt_sheep.setLayoutParams(rl_dyeing);

            RelativeLayout.LayoutParams rl_vcr = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_vcr.addRule(RelativeLayout.BELOW, R.id.rl_dyeing_my_adopt_sheep);
            rl_vcr.addRule(RelativeLayout.ALIGN_RIGHT, R.id.rl_dyeing_my_adopt_sheep);
            rl_vcr.setMargins(0, DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 10), 0);
            rl_vcr_my_adopt_sheep.setLayoutParams(rl_vcr);

            RelativeLayout.LayoutParams rl_picture = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_picture.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_shower_service_my_adopt_sheep);
            rl_picture.addRule(RelativeLayout.RIGHT_OF, R.id.rl_shower_service_my_adopt_sheep);
            // The 45dp top margin matches dyeing, so picture and dyeing line up. In the other
            // branch this was done by aligning picture to dyeing.
            rl_picture.setMargins(DensityUtil.dip2px(this, 30), DensityUtil.dip2px(this, 45), 0, 0);
            rl_picture_my_adopt_sheep.setLayoutParams(rl_picture);

            // Wonderland follows the same rule in both branches: below picture and left-aligned
            // with it.
            RelativeLayout.LayoutParams rl_wonderland = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl_wonderland.addRule(RelativeLayout.BELOW, R.id.rl_picture_my_adopt_sheep);
            rl_wonderland.addRule(RelativeLayout.ALIGN_LEFT, R.id.rl_picture_my_adopt_sheep);
            rl_wonderland.setMargins(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5), 0, 0);
            rl_wonderland_my_adopt_sheep.setLayoutParams(rl_wonderland);
        }
        if (sav_my_adopt_sheep != null) {
            // Started here and ended in onPause; the isShow flag guards that call.
            sav_my_adopt_sheep.startAnimation();
        }
        // Each label prefix is joined to the getter value as-is, so a null value appears as the
        // text "null".
        tv_appointTime_myadopt_sheep.setText("认养周期：" + ab.getAppointTime());
        tv_growTime_myadopt_sheep.setText("成长周期：" + ab.getGrowTime());
        tv_growStage_myadopt_sheep.setText("成长阶段：" + ab.getGrowStage());
        tv_sex_myadopt_sheep.setText("性别：" + ab.getSex());
        tv_weight_myadopt_sheep.setText("体重：" + ab.getWeight());
        tv_classifyName_myadopt_sheep.setText("品种：" + ab.getClassifyName());
        LogUtil.e(" ab.getSheepImg()--->" + ab.getSheepImg());
        // Glide loads the sheep image into the round head view and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(ab.getSheepImg()).into(iv_head_my_adopt_sheep);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the arc animation only if setup has completed and the view is bound.
        if (isShow && sav_my_adopt_sheep != null) {
            sav_my_adopt_sheep.endAnimation();
        }
    }

    /**
     * onStop, onStart and onResume only call the superclass and add nothing.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If a rename was confirmed, the new name is returned under "name" with RESULT_OK so the
        // caller can update. Otherwise the screen finishes without setting a result, and the
        // caller gets the default RESULT_CANCELED. Returning false after finish skips the
        // superclass key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flag) {
                Intent it = new Intent();
                it.putExtra("name", sheepName);
                setResult(RESULT_OK, it);
                finish();
            } else {
                finish();
            }
            return false;
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the rename launch from the name label in onClick.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The reply is accepted only when its "flag" extra equals "0", the value sent when the
            // rename screen was launched. This line expects that extra to be present.
            if (data.getStringExtra("flag").equals("0")) {
                flag = true;
                sheepName = data.getStringExtra("name");
                // Updates the bean as well as the field and the label, so all three hold the same
                // name.
                ab.setAppointName(sheepName);
                tv_name_my_adopt_sheep.setText(sheepName);
            }
        }
    }

    /**
     * ButterKnife binds these eight views to this one handler, which switches on the view id.
     */
    @OnClick({R.id.rl_shower_service_my_adopt_sheep, R.id.rl_dyeing_my_adopt_sheep,
            R.id.iv_close_my_adopt_sheep, R.id.rl_machining_my_adopt_sheep,
            R.id.rl_wonderland_my_adopt_sheep, R.id.rl_picture_my_adopt_sheep,
            R.id.tv_name_my_adopt_sheep, R.id.rl_vcr_my_adopt_sheep})
    void onClick(View v) {
        Bundle b;
        switch (v.getId()) {
            // The vcr, picture, dyeing and shower buttons send "sheepId", "sheepName" and a false
            // "flag". Machining and wonderland send only the id and the name.
            case R.id.rl_vcr_my_adopt_sheep:
                b = new Bundle();
                b.putString("sheepId", sheepId);
                b.putString("sheepName", sheepName);
                b.putBoolean("flag", false);
                startActivity(VCRServiceActivity.class, b);
                break;
            case R.id.tv_name_my_adopt_sheep:
                // Started for a result with code 1 and flag "0"; onActivityResult checks both
                // values before applying the new name.
                Intent it = new Intent(this, EditNikeNameActivity.class);
                it.putExtra("sheepId", sheepId);
                it.putExtra("flag", "0");
                startActivityForResult(it, 1);
                break;
            case R.id.rl_picture_my_adopt_sheep:
                b = new Bundle();
                b.putString("sheepId", sheepId);
                b.putString("sheepName", sheepName);
                b.putBoolean("flag", false);
                startActivity(PhotoServiceActivity.class, b);

                break;
            case R.id.rl_machining_my_adopt_sheep:
                b = new Bundle();
                b.putString("sheepId", sheepId);
                b.putString("sheepName", sheepName);
                startActivity(MachiningServiceActivity.class, b);

                break;
            case R.id.rl_wonderland_my_adopt_sheep:
                // If the EZOpenSDK access token is empty or null, the SDK's EzvizWebViewActivity
                // opens instead. WonderlandActivity opens, with the id and name, only when a token
                // exists.
                String accessToken = EZOpenSDK.getInstance().getEZAccessToken().getAccessToken();
                if (TextUtils.isEmpty(accessToken)) {
                    Intent intent = new Intent(this, EzvizWebViewActivity.class);
                    this.startActivity(intent);
                } else {
                    b = new Bundle();
                    b.putString("sheepId", sheepId);
                    b.putString("sheepName", sheepName);
                    startActivity(WonderlandActivity.class, b);

                }
                break;
            // Does the same as the back key: it returns the new name only if flag was set by a
            // confirmed rename.
            case R.id.iv_close_my_adopt_sheep:
                if (flag) {
                    Intent it1 = new Intent();
                    it1.putExtra("name", sheepName);
                    setResult(RESULT_OK, it1);
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.rl_dyeing_my_adopt_sheep:
                b = new Bundle();
                b.putString("sheepId", sheepId);
                b.putString("sheepName", sheepName);
                b.putBoolean("flag", false);
                startActivity(DyeingServiceActivity.class, b);
                break;
            case R.id.rl_shower_service_my_adopt_sheep:
                b = new Bundle();
                b.putString("sheepId", sheepId);
                b.putString("sheepName", sheepName);
                b.putBoolean("flag", false);
                startActivity(ShowerServiceActivity.class, b);
                break;
        }
    }
}
