/*
 * Builds the profile tab: it inflates its binding, wires rows to open other screens, and asks the
 * presenter for user info on every resume. The presenter comes from getPresenter, and the
 * BaseInfoView callbacks showBaseInfo and showPacketConfig update the avatar, name, phone and
 * packet row. Every view access goes through the nullable binding, so a callback that arrives
 * without a binding changes nothing.
 */
package app.preferred

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.view.setOnClick
import app.intent.IntentUtils
import app.mvp2.BaseMvpFragment
import app.presenter2.BaseInfoPresenter
import app.res.DrawableIds
import app.util2.MmkvStore
import app.view.contract.BaseInfoView
import com.bumptech.glide.Glide
import com.work.lib_preferred.been.PacketConfigBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.databinding.FragmentMeBinding
import com.work.lib_preferred.ui.activity.JobRechargeActivity
import com.work.lib_preferred.ui.activity.MeMoreActivity
import com.work.lib_preferred.ui.activity.ModifyResumeActivity
import com.work.lib_preferred.ui.activity.PostApplyActivity
import com.work.lib_preferred.ui.activity.UseBaseInfoActivity
import com.work.lib_preferred.ui.activity.WebPreferredActivity

class MeFragment : BaseMvpFragment<FragmentMeBinding, BaseInfoView, BaseInfoPresenter>(), BaseInfoView {
    override fun getPresenter(): BaseInfoPresenter {
        return BaseInfoPresenter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding?.apply {
            // Each row opens its screen through IntentUtils using the host activity, so these
            // handlers need the fragment to be attached when clicked.
            ivHead.setOnClick { IntentUtils.startActivity(requireActivity(), UseBaseInfoActivity::class.java) }
            llMeMore.setOnClick { IntentUtils.startActivity(requireActivity(), MeMoreActivity::class.java) }
            llMeWallet.setOnClick { IntentUtils.startActivity(requireActivity(), JobRechargeActivity::class.java) }
            llMeResume.setOnClick { IntentUtils.startActivity(requireActivity(), ModifyResumeActivity::class.java) }
            llApplyWork.setOnClick { IntentUtils.startActivity(requireActivity(), PostApplyActivity::class.java) }

            // The customer chat row is always shown, whatever the stored URL holds.
            llCustomerChat.visibility = View.VISIBLE

            llCustomerChat.setOnClick {
                // The URL is read from MMKV at click time, so a value stored after the view was
                // built is still used.
                val goodSelectCusChatUrl = MmkvStore.getMmkv().decodeString("goodSelectCusChatUrl")

                val intent = Intent(requireContext(), WebPreferredActivity::class.java).apply {
                    putExtra("LoadUrl", goodSelectCusChatUrl)
                    putExtra("WebTitle", "客服")
                    putExtra("WebType", -1)
                }
                startActivity(intent)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so changes made on the opened screens appear when the user
        // comes back.
        newPresenter().loadBaseInfo(requireContext())
    }

    override fun showBaseInfo(bean: UseBaseInfoBeen) {
        binding?.apply {
            // Glide bound to the fragment ties the request to its lifecycle, and the placeholder
            // stays until the avatar loads or if it fails.
            Glide.with(this@MeFragment)
                .load(bean.head_img)
                .placeholder(resources.getDrawable(DrawableIds.icon_head))
                .into(ivHead)

            tvWorkNickName.text = bean.name
            tvWorkPhone.text = bean.phone
        }
    }

    override fun showPacketConfig(bean: PacketConfigBeen) {
        binding?.apply {
            // Only a showPacket of 0 hides the packet row; any other value, such as 1, shows it.
            llPacket.visibility = if (bean.showPacket == 0) View.GONE else View.VISIBLE
        }
    }
}
