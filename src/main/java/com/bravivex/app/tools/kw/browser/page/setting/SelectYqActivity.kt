/*
 * Lets the user pick one of three options, saved as the integer 0, 1 or 2 under the
 * SharedPreferenceUtil key SEARCH_YIN_QING, and marks the saved one with a selected icon. initData
 * draws the stored state first, then each row writes its index and redraws, so the icons follow
 * the latest write.
 */
package com.bravivex.app.tools.kw.browser.page.setting

import android.os.Bundle
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseActivity
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseViewModel
import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil
import com.bravivex.app.tools.kw.databinding.ActivitySettingSelectYqBinding

/**
 * 选择引擎
 *
 */
class SelectYqActivity : BaseActivity<BaseViewModel,ActivitySettingSelectYqBinding>() {

    /**
     * Drawing before the listeners are attached makes the icons match the stored choice as soon as
     * the screen opens.
     */
    override fun initData(savedInstanceState: Bundle?) {
        refreshUi()
        binding.rlBaidu.setOnClickListener {
               SharedPreferenceUtil.instance!!.putInt("SEARCH_YIN_QING",0)
               refreshUi()
         }
        binding.rlBiying.setOnClickListener {
            SharedPreferenceUtil.instance!!.putInt("SEARCH_YIN_QING",1)
            refreshUi()
        }
        binding.rlGoogle.setOnClickListener {
            SharedPreferenceUtil.instance!!.putInt("SEARCH_YIN_QING",2)
            refreshUi()
        }
        binding.backRL.setOnClickListener {
            finish()
        }
    }


    /**
     * Reads the stored index, which is 0 when nothing has been saved yet, and gives exactly one
     * icon the selected image; after the third row is tapped the value is 2 and only
     * ivGoogleSelect is marked.
     */
    private fun refreshUi(){
        // 获取当前的搜索引擎
        var value = SharedPreferenceUtil.instance!!.getInt("SEARCH_YIN_QING",0)

        // A stored value other than 0, 1 or 2 matches no branch, so all three icons keep whatever
        // image they already had.
        when(value){
            0->{
                binding.ivBaiduSelect.setImageResource(R.mipmap.selected_yq_background)
                binding.ivBiYingSelect.setImageResource(R.mipmap.unselected_yq_background)
                binding.ivGoogleSelect.setImageResource(R.mipmap.unselected_yq_background)
            }
            1->{
                binding.ivBaiduSelect.setImageResource(R.mipmap.unselected_yq_background)
                binding.ivBiYingSelect.setImageResource(R.mipmap.selected_yq_background)
                binding.ivGoogleSelect.setImageResource(R.mipmap.unselected_yq_background)
            }
            2->{
                binding.ivBaiduSelect.setImageResource(R.mipmap.unselected_yq_background)
                binding.ivBiYingSelect.setImageResource(R.mipmap.unselected_yq_background)
                binding.ivGoogleSelect.setImageResource(R.mipmap.selected_yq_background)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_select_yq
    }

}
