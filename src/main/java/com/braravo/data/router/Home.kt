/*
 * Route path constants for the app's screens. Each is built by appending a screen name to the
 * private "/enterprise/" prefix, so every path lands in ARouter's "enterprise" group. For example,
 * MainPath becomes "/enterprise/MainPath". A route resolves only when the annotated target and the
 * caller use the identical string, so a constant's name and value must not drift apart.
 */
package com.braravo.data.router

/**
 * Kept private, so other code sees only the finished paths.
 */
private const val HOME = "/enterprise/"

/**
 * Main2Path and MainPath are separate routes ("/enterprise/Main2Path" and "/enterprise/MainPath").
 */
const val Main2Path = HOME + "Main2Path"

const val MainPath = HOME + "MainPath"

/*首页-找厂*/
const val IndexFindFactoryPath = HOME + "IndexFindFactory"

/**
 * Unlike the constant above, this value keeps the "Path" suffix, giving
 * "/enterprise/FactoryDetailsPath".
 */
const val FactoryDetailsPath = HOME + "FactoryDetailsPath"
/*-------------首页------------*/

const val IndexCheckEnterprisePath = HOME + "IndexCheckEnterprisePath"
//找客户
const val IndexFindCustomerPath = HOME + "IndexFindCustomerPath"
//找厂->找工厂
const val IndexFindFactoryAdPath2 = HOME + "IndexFindFactoryAdPath2"
/**
 * Distinct from CityListPath further down; the two resolve to different route strings.
 */
const val CityListPath2 = HOME + "CityListPath2"
//找厂->找广告
const val IndexFindFactoryAdPath = HOME + "IndexFindFactoryAdPath"
const val MagazineDetailsPath = HOME + "MagazineDetailsPath"

/**
 * "/enterprise/IndexGoodsDealsPath"; its publishing screen is UserPublishGoodsDealsPath.
 */
const val IndexGoodsDealsPath = HOME + "IndexGoodsDealsPath"
const val IndexTwoHandsPath = HOME + "IndexTwoHandsPath"


const val IndexSearchPath = HOME + "IndexSearchPath"
const val IndexSearchResultPath = HOME + "IndexSearchResultPath"


/*-------------我的------------*/

/*发布信息*/
const val PublishInformationPath = HOME + "PublishInformationPath"

//我的浏览记录
const val UserViewRecordPath = HOME + "UserViewRecordPath"
//关于我们
const val AboutUsPath = HOME + "AboutUsPath"

//我的企业
const val UserEnterPriseManagePath = HOME + "UserEnterPriseManagePath"

/**
 * Becomes "/enterprise/UserApplyInPath".
 */
const val UserApplyInPath = HOME + "UserApplyInPath"

/*发布商品*/
//二手
const val UserPublishTwoHandsPath = HOME + "UserPublishTwoHandsPath"

//交易 / 分类
const val SortListPath = HOME + "SortListPath"

/**
 * Differs from UserAddGoodsPath only by "List", so the two are easy to mix up.
 */
const val UserAddGoodsListPath = HOME + "UserAddGoodsListPath"
const val UserAddGoodsPath = HOME + "UserAddGoodsPath"
//发布上传商品
const val UserPublishGoodsDealsPath = HOME + "UserPublishGoodsDealsPath"

const val CityListPath = HOME + "CityListPath"

/**
 * Resolves to "/enterprise/TbsReaderPath".
 */
const val TbsReaderPath = HOME + "TbsReaderPath"

/*个人信息*/
const val UserDetailsPath = HOME + "UserDetailsPath"
//设置
const val SettingPath = HOME + "SettingPath"

/*-------------登录界面------------*/
//登录
const val LoginPath = HOME + "LoginPath"
//用户协议
const val ProtocolAndSecretPath = HOME + "ProtocolAndSecretPath"
//注册
const val RegisterPath = HOME + "RegisterPath"
//忘记密码
const val ForgetPswPath = HOME + "ForgetPswPath"

//购买vip
const val UserBuyVipPath = HOME + "UserBuyVipPath"

/**
 * Separate from UserPublishGoodsDealsPath and UserAddGoodsPath, with its own route string.
 */
const val UserUpLoadGoodsPath = HOME + "UserUpLoadGoodsPath"
