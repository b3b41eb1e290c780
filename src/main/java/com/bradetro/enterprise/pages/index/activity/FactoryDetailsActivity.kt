/*
 * Builds the detail screen for one enterprise, whose id arrives in the launching intent: header
 * and contact info, goods pages, photo grid, a paged comment list, and actions for collecting,
 * commenting, sharing and calling. Loading is driven by the refresh layout. Its refresh listener
 * fetches details and resets comments to page 1, and load-more fetches the next comment page. The
 * user profile fetched at start and the details response together gate the real contact fields and
 * the call action: they are shown only when the details carry status_privilege 1 or the user's
 * level is 2. Scrolling fades the toolbar in over a height measured once the toolbar has been laid
 * out.
 */
package com.bradetro.enterprise.pages.index.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityFactoryDetailsBinding
import com.bradetro.enterprise.entity.CommentEntity
import com.bradetro.enterprise.entity.EnterPriseCollectStatusEntity
import com.bradetro.enterprise.entity.EnterPriseDetailsEntity
import com.bradetro.enterprise.entity.GoodsEntity
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.index.adapter.FactoryDetailsCommentAdapter
import com.bradetro.enterprise.pages.index.adapter.FactoryDetailsGoodsAdapter
import com.bradetro.enterprise.pages.index.fragment.FactoryDetailsGoodsFragment
import com.bradetro.enterprise.pages.widget.UIUtils
import com.bradetro.enterprise.pages.widget.WeChatShareUtils
import com.bradetro.enterprise.widget.UISheetDialog
import com.lzy.ninegrid.ImageInfo
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.adapter.MyAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xuexiang.xui.utils.DensityUtils
import rxhttp.wrapper.param.RxHttp

/**
 * Every request goes through RxHttp bound with lifeOnMain(this), so callbacks run on the main
 * thread and stop with the activity; binding is read through ?. because it may be null.
 */
class FactoryDetailsActivity : BaseActivity<ActivityFactoryDetailsBinding>() {

    /**
     * Null until the first details response arrives; the contact and call handlers check it and do
     * nothing while it is null.
     */
    @JvmField
    var enterPriseDetailsEntity: EnterPriseDetailsEntity? = null
    /**
     * Free-call counters copied from the user profile only for users whose level is not 2;
     * showCallPhoneDialog hands them to the dialog.
     */
    private var callNumFree: Int = 0
    private var callNumFreeLast: Int = 0
    /**
     * Filled by computeFadeHeight once the toolbar has a measured height.
     */
    private var toolBarPositionY = 0 //工具栏的高度
    private var mOffset = 0
    private var lastScrollY = 0
    /**
     * Scroll offset clamped to 0..fadeHeight, from which the toolbar alpha is derived.
     */
    private var mScrollY = 0
    /**
     * Pixel distance over which the toolbar goes from transparent to opaque; it stays 0 until
     * computeFadeHeight runs, and while it is 0 the fade block in the scroll listener is skipped
     * because lastScrollY < 0 is false.
     */
    private var fadeHeight = 0
    /**
     * RGB bits of white with the alpha byte cleared, so a computed alpha can be OR-ed in.
     */
    private var color = 0
    /**
     * Comment page number: reset to 1 on refresh, raised by load-more.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Sent with every request; it must be set before initView, because autoRefresh there starts
     * the loads.
     */
    private var id: String = ""
    private var mGoodsAdapter = FactoryDetailsGoodsAdapter()
    private var imgList: MutableList<ImageInfo> = mutableListOf()
    private var mCommentAdapter = FactoryDetailsCommentAdapter()
    private var fragmentSize: Int = 0
    private var fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    private var goodsList: MutableList<GoodsEntity> = mutableListOf()
    /**
     * Non-null while the call dialog is showing; the call handler checks it so repeated taps don't
     * stack dialogs.
     */
    private var callPhoneDialog: UISheetDialog? = null
    /**
     * The real number copied from the details response, not the masked one shown in the header.
     */
    private var mobile: String = ""
    /**
     * Created lazily on the first share tap and then reused.
     */
    private var msgApi //官方提供的实例
            : IWXAPI? = null

    @JvmField
    var userInfoEntity: UserInfoEntity? = null
    override fun isTranslucent(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    /**
     * Order matters: id first, then the scroll fade, then the views whose autoRefresh sends the
     * first requests; the user profile loads in parallel. A missing "id" extra throws here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getStringExtra("id")!!
        initScrollData()
        initView()
        getUserDetails()
    }

    /**
     * Wires every click and refresh listener and ends with autoRefresh, which is the only place
     * getFactoryDetails is first reached.
     */
    private fun initView() {
        binding?.run {
            imgBack.setOnClickListener {
                popToBack()
            }
            // The masked phone text set from mobile_secret is replaced with the real mobile only
            // when the details carry status_privilege 1 or the loaded user has level 2. Otherwise
            // a toast asks the user to open a membership, including when the profile has not
            // loaded yet.
            tvSeePhone.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (enterPriseDetailsEntity != null) {
                    if (enterPriseDetailsEntity!!.status_privilege == 1) {
                        tvFactoryPhone.text = enterPriseDetailsEntity!!.mobile
                    } else {
                        if (userInfoEntity != null) {
                            if (userInfoEntity!!.level == 2) {
                                if (enterPriseDetailsEntity != null) {
                                    tvFactoryPhone.text = enterPriseDetailsEntity!!.mobile
                                }
                            } else {
                                showToast("请开通会员")
                            }
                        } else {
                            showToast("请开通会员")
                        }
                    }

                }
            }
            // Same reveal rule as the phone field, applied to the WeChat id.
            tvSeeWx.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (enterPriseDetailsEntity != null) {
                    if (enterPriseDetailsEntity!!.status_privilege == 1) {
                        tvFactoryWx.text = enterPriseDetailsEntity!!.weChat
                    } else {
                        if (userInfoEntity != null) {
                            if (userInfoEntity!!.level == 2) {
                                if (enterPriseDetailsEntity != null) {
                                    tvFactoryWx.text = enterPriseDetailsEntity!!.weChat
                                }
                            } else {
                                showToast("请开通会员")
                            }
                        } else {
                            showToast("请开通会员")
                        }
                    }
                }
            }
            // Same reveal rule again, for the QQ number.
            tvSeeQq.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (enterPriseDetailsEntity != null) {
                    if (enterPriseDetailsEntity!!.status_privilege == 1) {
                        tvFactoryQq.text = enterPriseDetailsEntity!!.qq
                    } else {
                        if (userInfoEntity != null) {
                            if (userInfoEntity!!.level == 2) {
                                if (enterPriseDetailsEntity != null) {
                                    tvFactoryQq.text = enterPriseDetailsEntity!!.qq
                                }
                            } else {
                                showToast("请开通会员")
                            }
                        } else {
                            showToast("请开通会员")
                        }
                    }
                }
            }
            // The server decides whether this tap collects or uncollects; see collectEnterPrise.
            layoutCollect.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                collectEnterPrise()
            }
            // Swaps the bottom action bar for the comment input panel; addComment swaps them back.
            layoutMessage.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                layoutComment.visibility = View.VISIBLE
                layoutBottom.visibility = View.GONE
            }
            // Blank input is refused locally, so no request is sent.
            tvSend.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etContent.text.toString())) {
                    showToast("内容不能为空")
                    return@setOnClickListener
                }
                addComment()
            }
            layoutShare.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The WeChat API object is built once and kept in msgApi for later taps.
                if (msgApi == null) { //创建官方提供的实例
                    msgApi = WXAPIFactory.createWXAPI(
                        getActivity(),
                        "YOUR_WECHAT_APP_ID",
                        false
                    )
                }
                // Stops before registering or building anything when WeChat is absent.
                if (!msgApi!!.isWXAppInstalled) { //提示用户没有安装微信
                    showToast("没有安装微信")
                    return@setOnClickListener
                }
                // The app registers with WeChat before each send, then a web-page message is built
                // and sent.
                msgApi!!.registerApp("YOUR_WECHAT_APP_ID")
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "http://www.baidu.com"
                val msg = WXMediaMessage(webpage)
                msg.title = "这里填写标题"
                msg.description = "这里填写内容"
                // The logo is decoded at full size and scaled to 150x150 for the thumbnail; the
                // full-size bitmap is recycled right away, and only the scaled copy is attached.
                val thumb = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo)
                val thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true)
                thumb.recycle()
                msg.setThumbImage(thumbBmp)
                val req = SendMessageToWX.Req()
                // The current time in milliseconds serves as the request's transaction tag.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                // WXSceneSession sends the message to a chat rather than to the timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession
                msgApi!!.sendReq(req)
            }
            // An empty mobile gives a toast. Otherwise the number is dialed directly under the
            // same privilege-or-level-2 rule as the contact fields, and all other users get the
            // free-call dialog. Nothing happens while details are still null.
            layoutCall.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(mobile)) {
                    if (enterPriseDetailsEntity != null) {
                        if (enterPriseDetailsEntity!!.status_privilege == 1) {
                            Utils.callPhone(getActivity(), mobile)
                        } else {
                            if (userInfoEntity != null) {
                                if (userInfoEntity!!.level == 2) {
                                    Utils.callPhone(getActivity(), mobile)
                                } else {
                                    // Opening the dialog only when none is showing keeps one
                                    // instance at a time.
                                    if (callPhoneDialog== null) {
                                        showCallPhoneDialog()
                                    }
                                }
                            } else {
                                if (callPhoneDialog== null) {
                                    showCallPhoneDialog()
                                }
                            }
                        }
                    }
                } else {
                    showToast("号码为空！")
                }
            }
            // 8 dp of spacing between the photo grid cells.
            rvFactoryPic.addItemDecoration(
                SpacesItemDecoration(
                    DensityUtils.dp2px(8f),
                    DensityUtils.dp2px(8f)
                )
            )
            rvComment.layoutManager = LinearLayoutManager(getActivity())
            rvComment.adapter = mCommentAdapter
            // A refresh reloads both details and comments; page must be 1 before
            // getFactoryDetailsComment reads it.
            refreshLayout.setOnRefreshListener {
                page = 1
                getFactoryDetails()
                getFactoryDetailsComment()
            }
            // Load-more raises page first so the request asks for the next one; on failure it is
            // given back.
            refreshLayout.setOnLoadMoreListener { page++; getFactoryDetailsComment() }
            // Fires the refresh listener above, which sends the first details and comment
            // requests.
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Shows a confirm popup whose confirm button routes to the VIP purchase page.
     */
    private fun openVip() {
        ConfirmPop.show(
            getActivity(),
            "开通会员后才能查看！",
            "提示",
            "取消",
            "确定",
            true,
            null,
            object : ConfirmPop.OnConfirmListener {
                override fun onConfirm() {
                    jumpActivity("/enterprise/UserBuyVipPath")
                }
            })
    }

    /**
     * The response carries the new collection state, so the toast text and the selected state of
     * the star both follow entity.isStatus rather than the old value. The loading indicator is
     * hidden on both success and error.
     */
    private fun collectEnterPrise() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["method"] = "fba191f1054732d3597db26d0c2072080b9be0033be594f7"
        params["id"] = id
        params["session_key"] = MmkvUtil.getAccessToken()
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(EnterPriseCollectStatusEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object :
                BaseObserver<EnterPriseCollectStatusEntity?>() {
                override fun onNext(entity: EnterPriseCollectStatusEntity) {
                    hideLoading()
                    showToast(if (entity.isStatus) "收藏成功!" else "取消收藏")
                    binding?.imgCollect?.isSelected = entity.isStatus
                }

                override fun onError(
                    apiException: ApiException
                ) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    private fun getFactoryDetails() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["method"] = "fba191f1054732d34740b9944224ced48fff8bbf8fece96d"
        params["id"] = id
        params["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(EnterPriseDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object :
                BaseObserver<EnterPriseDetailsEntity?>() {
                override fun onNext(entity: EnterPriseDetailsEntity) {
                    // Stored first so the contact and call handlers can use it as soon as this
                    // response lands.
                    enterPriseDetailsEntity = entity
                    binding?.run {
                        // An empty logo leaves whatever image the cover already shows.
                        if (!TextUtils.isEmpty(entity.logo)) {
                            imgCover.loadUrl(entity.logo)
                        }
                        tvViewNum.text = entity.views.toString()
                        tvFactoryName.text = entity.name
                        tvOperateContent.text = "主营：${entity.main_products}"
                        tvFactoryRemark.text = entity.remark
                        // Copied out so the call handler does not need to reach into the entity.
                        mobile = entity.mobile
                        fragmentList.clear()
                        // Goods are split into pages of six, one fragment each: the page count is
                        // the size divided by 6, plus one when there is a remainder. Example: 14
                        // goods give 14/6 = 2 plus 1 = 3 pages, and 12 goods give exactly 2. An
                        // empty list gives 0 pages and no fragments.
                        fragmentSize = if (entity.goods.size % 6 > 0) {
                            entity.goods.size / 6 + 1
                        } else {
                            entity.goods.size / 6
                        }
                        // Number of goods on the final partial page, or 0 when the size is a
                        // multiple of six.
                        val lastPageSize = entity.goods.size % 6
                        var position = 0
                        for (i in 0 until fragmentSize) {
                            goodsList = mutableListOf()
                            // Every page is full, so page i takes indices i*6 up to (i+1)*6.
                            if (lastPageSize == 0) { //除的尽
                                var start = i * 6
                                val max = (i + 1) * 6
                                while (start < max) {
                                    goodsList.add(entity.goods[start])
                                    start++
                                }
                            } else { //除不尽
                                var start = i * 6
                                // With one page it takes the first lastPageSize goods. With more,
                                // earlier pages take six each and the last takes only the
                                // remainder. For 14 goods: 0..5, 6..11, then 12..13.
                                val max = if (fragmentSize == 1) {
                                    lastPageSize //只有一页
                                } else {
                                    if (position < fragmentSize - 1) {
                                        (i + 1) * 6  //总页数的-1
                                    } else {
                                        start + lastPageSize //最后一页
                                    }
                                }
                                while (start < max) {
                                    goodsList.add(entity.goods[start])
                                    start++
                                }
                                // position advances only here, so in this branch it equals i and
                                // marks the last page when it reaches fragmentSize - 1.
                                position++
                            }

                            fragmentList.add(
                                FactoryDetailsGoodsFragment.newInstance(
                                    goodsList
                                )
                            )
                        }
                        // A new adapter is set on every load because fragmentList was rebuilt
                        // above.
                        viewPager.adapter = MyAdapter(supportFragmentManager, fragmentList)
                        // Keeps every goods page alive instead of recreating them while swiping.
                        viewPager.offscreenPageLimit = fragmentList.size
                        imgList.clear()
                        // Each photo URL is wrapped as the big image of an ImageInfo for the grid;
                        // imgList is cleared first so a refresh doesn't duplicate photos.
                        for (image: String in entity.elegant) {
                            val imageInfo = ImageInfo()
                            imageInfo.bigImageUrl = image
                            imgList.add(imageInfo)
                        }
                        UIUtils.setPictureGrid2List(rvFactoryPic, imgList)
                        tvFactoryAddress.text = entity.address
                        // The masked contact values are shown until a reveal tap replaces them.
                        tvFactoryWx.text = entity.weChat_secret
                        tvFactoryPhone.text = entity.mobile_secret
                        tvFactoryQq.text = entity.qq_secret
                        imgCollect.isSelected = entity.isIs_collection
                    }

                }

                override fun onError(
                    apiException: ApiException
                ) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Fetches one page of comments for this enterprise; page 1 replaces the list and later pages
     * append.
     */
    private fun getFactoryDetailsComment() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["method"] = "fba191f1054732d39771e1ba6d5e982478cf394564271630a2a45f4f97ce65d3"
        params["id"] = id
        // No session key is sent here, unlike the other requests.
        params["page"] = page
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponsePageList(CommentEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object :
                BaseObserver<PageList<CommentEntity>?>() {
                override fun onNext(entity: PageList<CommentEntity>) {
                    // Both finish calls run on every result, since this request may come from
                    // either a refresh or a load-more.
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    // An empty result installs the adapter's default empty view, which shows when
                    // the list has no items.
                    if (entity.list.isNullOrEmpty()) {
                        mCommentAdapter.setEmptyView(mCommentAdapter.setDefaultEmptyView(binding?.rvComment!!.parent as ViewGroup))
                    }
                    if (page == 1) {
                        mCommentAdapter.setList(entity.list)
                    } else {
                        mCommentAdapter.addData(entity.list)
                    }
                    // A page with fewer items than per_page is taken as the last one. With
                    // per_page 10, a page of 7 turns load-more off, and a page of 10 keeps it on.
                    if (entity.list.size == entity.per_page) {
                        binding?.refreshLayout?.setEnableLoadMore(true)
                    } else {
                        binding?.refreshLayout?.setEnableLoadMore(false)
                    }

                }

                override fun onError(
                    apiException: ApiException
                ) {
                    super.onError(apiException)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Posts the typed text as a comment; on success the list reloads from page 1 and the input
     * panel closes.
     */
    fun addComment() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["method"] = "fba191f1054732d39771e1ba6d5e9824d945d53a0820ff62"
        params["id"] = id
        params["content"] = binding?.etContent?.text.toString()
        params["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any?>() {
                override fun onNext(`object`: Any) {
                    // autoRefresh runs the refresh listener, which resets page to 1 and reloads
                    // details and comments, so the new comment appears.
                    binding?.refreshLayout!!.autoRefresh()
                    binding?.layoutComment?.visibility = View.GONE
                    binding?.layoutBottom?.visibility = View.VISIBLE
                    // The text is cleared only on success.
                    binding?.etContent?.text?.clear()
                }

                override fun onError(
                    apiException: ApiException
                ) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                    // On failure the panel closes but the typed text stays in the field.
                    binding?.layoutComment?.visibility = View.GONE
                    binding?.layoutBottom?.visibility = View.VISIBLE
                }
            })

    }

    /**
     * Loads the signed-in user's profile, which decides the reveal rules and supplies the
     * free-call counters.
     */
    private fun getUserDetails() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        params["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity?>() {
                override fun onNext(entity: UserInfoEntity) {
                    userInfoEntity = entity
                    // Counters are kept only for users whose level is not 2; level-2 users call
                    // directly and never see the dialog.
                    if (userInfoEntity!!.level != 2) {
                        callNumFree = userInfoEntity!!.call_num_free
                        callNumFreeLast = userInfoEntity!!.call_num_free_last
                    }
                }

                override fun onError(
                    apiException: ApiException
                ) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                    // Code -100 clears the stored token and opens the login screen.
                    if (apiException.code == -100) {
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/enterprise/LoginPath")
                    }
                }
            })
    }

    /**
     * Reports a free call; the user profile is reloaded on success and on error alike, so the
     * dialog's counters are fresh next time.
     */
    private fun getFreeCallData() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["method"] = "6b9280909dc647393e517a039da93a23eb5f37c00c2261a789ae6d3eafd99c62"
        params["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponsePageList(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any?>() {
                override fun onNext(`object`: Any) {
                    getUserDetails()
                }

                override fun onError(
                    apiException: ApiException
                ) {
                    getUserDetails()
                }
            })

    }

    /**
     * Builds a sheet dialog that cannot be dismissed by back or by an outside tap, so one of its
     * own buttons must close it. Each button clears callPhoneDialog so the call handler can open a
     * new one.
     */
    private fun showCallPhoneDialog() {
        callPhoneDialog =
            UISheetDialog(
                getActivity(),
                1, 10002
            )
        callPhoneDialog!!.builder()
        callPhoneDialog!!.show()
        callPhoneDialog!!.hidCancel() //隐藏下边的取消
        callPhoneDialog!!.hidTitle() //隐藏上面的取消和确认和标题
        callPhoneDialog!!.setCancelable(false) //设置不可取消
        callPhoneDialog!!.setCanceledOnTouchOutside(false) //设置点击外部不可取消
        // The dialog shows the free-call counts loaded by getUserDetails; they stay 0 if the
        // profile has not arrived.
        callPhoneDialog!!.setCallData(callNumFree, callNumFreeLast)
        callPhoneDialog!!.setOnItemViewClickMixEvent { viewId: Int, position: Int, data: Any? ->
            when (viewId) {
                // Handles the close button.
                10001 -> {
                    callPhoneDialog!!.dismiss()
                    callPhoneDialog = null
                }
                // Free call: reports the call, dials mobile, closes the dialog, then resets to
                // page 1 and refreshes the screen.
                10007 -> {
                    getFreeCallData()
                    Utils.callPhone(getActivity(), mobile)
                    callPhoneDialog!!.dismiss()
                    callPhoneDialog = null
                    page = 1
                    binding?.refreshLayout?.autoRefresh()
                }
                // Routes to the VIP purchase page and closes the dialog.
                10008 -> {
                    jumpActivity("/enterprise/UserBuyVipPath")
                    callPhoneDialog!!.dismiss()
                    callPhoneDialog = null
                }
                else -> {}
            }
        }
    }

    /**
     * Sets up the toolbar fade: the height is measured after layout and the colour base is fixed
     * once. The listener then maps scroll offset to alpha.
     */
    private fun initScrollData() {

        // Posting waits until the toolbar has been measured; height read earlier would be 0.
        binding?.toolbar?.post {
            computeFadeHeight() //toolbar 布局完成后计算渐变的高度
        }
        // For white, 0xFFFFFFFF masked with 0x00ffffff leaves 0x00FFFFFF.
        color = ContextCompat.getColor(
            getApplicationContext(),
            R.color.white
        ) and 0x00ffffff //得到不带透明度的Color值
        // The title and back icon switch on every scroll event, while the fade runs only while the
        // last recorded offset is still below fadeHeight.
        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, scrollX1: Int, scrollY1: Int, scrollX2: Int, scrollY2: Int ->
                var scrollY = scrollY1
                if (lastScrollY < fadeHeight) {
                    // Clamping keeps the alpha at or below 1. lastScrollY then records at most
                    // fadeHeight, so once the fade completes the block stops running.
                    scrollY = Math.min(fadeHeight, scrollY)
                    mScrollY =
                        if (scrollY > fadeHeight) fadeHeight else scrollY //滚动距离最大值最大是fadeHeight的值
                    val alpha = mScrollY * 1f / fadeHeight
                    binding?.toolbar?.alpha = mScrollY * 1f / fadeHeight
                    // shl binds looser than the arithmetic, so this is (mScrollY*255/fadeHeight)
                    // shifted into the alpha byte. With fadeHeight 200 and mScrollY 100: 127 shl
                    // 24 = 0x7F000000, OR-ed with 0x00FFFFFF gives half-transparent white.
                    val alpha1 = mScrollY * 255 / fadeHeight shl 24
                    binding?.toolbar?.setBackgroundColor(alpha1 or color)
                    binding?.tvTitle?.setTextColor(getActivity().resources.getColor(R.color.black))
                    binding?.tvTitle?.alpha = mScrollY * 1f / fadeHeight
                    // At the top the toolbar view is kept fully opaque and the title is emptied;
                    // with a 0 alpha byte the background itself stays transparent.
                    if (alpha == 0f) {
                        binding?.toolbar?.alpha = 1f
                        binding?.tvTitle?.text = ""
                    }
                }
                // At offset 0 the white back icon is used and the title hidden; anywhere else the
                // black icon and the title show.
                if (scrollY == 0) {
                    binding?.imgBack?.setImageResource(R.mipmap.icon_back_white)
                    binding?.tvTitle?.text = ""
                } else {
                    binding?.imgBack?.setImageResource(R.mipmap.icon_back_black)
                    binding?.tvTitle?.text = "详情"
                }
                // Stored for the next event's check against fadeHeight.
                lastScrollY = scrollY
            })
    }

    /**
     * Example: at density 3, 260 dp is 780 px, so a 168 px toolbar leaves a fadeHeight of 612 px.
     * Requires a laid-out toolbar, hence the post in initScrollData.
     */
    private fun computeFadeHeight() {
        toolBarPositionY = binding?.toolbar!!.height
        fadeHeight = Utils.dip2px(getActivity(), 260f) - toolBarPositionY //内容头最大位移的Y 减去 toolbar 的Y
    }


    /**
     * Shares a mini-program card through WeChatShareUtils, passing flag straight through; it only
     * toasts when the installed WeChat cannot share.
     */
    private fun handleShareMiniProgram(flag: Int) {
        if (WeChatShareUtils.weChatShareUtils.isSupportWX) {
            val thumb = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo)
            WeChatShareUtils.weChatShareUtils.shareMiniProgram(
                "/pages/media?xx=12", "男士休闲裤", thumb,
                "我在xxxx发现了一个不错的商品，赶快来看看吧。", flag
            )
        } else {
            showToast("手机上微信版本不支持分享功能")
        }
    }

    /**
     * Same check as above, but shares a web link with the logo as thumbnail, with flag passed
     * through unchanged.
     */
    private fun handleShareUrl(flag: Int) {
        if (WeChatShareUtils.weChatShareUtils.isSupportWX) {
            val thumb = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo)
            WeChatShareUtils.weChatShareUtils.shareUrl(
                "http://www.baidu.com",
                "男士休闲裤", thumb, "我在发现了xxx一个不错的商品，赶快来看看吧。", flag
            )
        } else {
            showToast("手机上微信版本不支持分享功能")
        }
    }
}
