package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.telsano.kuaijianzhi.databinding.ActivityIntegralBonusBinding
import com.telsano.kuaijianzhi.widget.pop.IntegralBonusExplainPop

/**
 * 积分分红: opened by the main screen's bonus tab. The explanation (/bonus/bonusInfo) shows in
 * IntegralBonusExplainPop; the points records and the tasks to finish for a doubled bonus open from
 * here.
 */
class IntegralBonusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIntegralBonusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvRightBonusExplain.setOnClickListener {
            XPopup.Builder(this).asCustom(IntegralBonusExplainPop(this)).show()
        }
        binding.llIntegralRecord.setOnClickListener {
            startActivity(Intent(this, IntegralBonusRecordActivity::class.java))
        }
        binding.llBonusDoubleCard.setOnClickListener {
            startActivity(Intent(this, IntegralBonusNeedFinishTaskActivity::class.java))
        }
    }
}
