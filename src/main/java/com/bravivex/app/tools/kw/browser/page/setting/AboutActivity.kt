/*
 * Shows a static about screen whose rows each open an in-app page through
 * PriBrowserActivity.startActivity with a page address and a title, while the back row simply
 * finishes the activity.
 */
package com.bravivex.app.tools.kw.browser.page.setting

import android.os.Bundle
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseActivity
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseViewModel
import com.bravivex.app.tools.kw.browser.page.webviewtoapp.PriBrowserActivity
import com.bravivex.app.tools.kw.databinding.ActivityAboutBinding
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>(){

    override fun initData(savedInstanceState: Bundle?) {
        binding.backRL.setOnClickListener {
            finish()
        }
        binding.rlPrivacy.setOnClickListener {
            PriBrowserActivity.startActivity(this,"https://docs.example/privacy_agreement/privacy.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=","隐私政策")
        }
        binding.rlAgreement.setOnClickListener {
            PriBrowserActivity.startActivity(this,"https://docs.example/privacy_agreement/agreement.html?main=xkqd&pkg=com.bravivex.app.tools.kw&channel=","用户协议")
        }

        binding.rlUserBack.setOnClickListener {
            // The channel is read from AppChannel on each click and placed into the feedback
            // address, so the value current at tap time is the one sent.
            PriBrowserActivity.startActivity(this,"https://forms.example/subform/?platform=android&channel="+ AppChannel.getChannel()+"&pkg=com.bravivex.app.tools.kw","用户反馈")
        }
        // The version label is a hard-coded literal rather than read from the installed package.
        binding.tvVersion.setText("V1.0.2 ")

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }
}
