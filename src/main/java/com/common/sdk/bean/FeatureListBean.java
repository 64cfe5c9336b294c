/*
 * Holds a remote feature configuration as plain mutable Java objects. The top-level bean carries
 * five configuration entries. Each entry has a code, a name and a raw string value, and nests one
 * or more typed shapes, mostly classes named Data, for the content of its area: activity rules,
 * cash and rule pages, a purchase popup, ad placements and launch-time switches. Every method
 * reads or writes exactly one field, so no call order is needed and no state is shared beyond the
 * object graph. Nothing here converts an entry's value string into its nested Data, and most
 * nested types are inner (non-static) classes, so creating one with new needs an instance of the
 * class that encloses it.
 */
package com.common.sdk.bean;

import java.util.List;

/**
 * Top-level holder for five independent configuration entries. Each field stays null until its
 * setter runs, so a reader must check every getter result before dereferencing it. The entries do
 * not refer to one another, and setting one never changes another. The fields are private, so
 * outside code can reach them only through the accessors below.
 */
public class FeatureListBean {

    /**
     * activitiesConfig
     */
    private ActivitiesConfig activitiesConfig;

    /**
     * The property is called ruleConfig but is typed CashPage. The getter and setter keep that
     * pairing, so code that looks up a ruleConfig property receives a CashPage object, and code
     * that looks for a CashPage by property name must use ruleConfig.
     */
    private CashPage ruleConfig;
    /**
     * vipPageGuide内购配置
     */
    private VipPageGuide vipPageGuide;

    /**
     * adConfig广告配置
     */
    private AdConfig adConfig;

    /**
     * launchConfig
     */
    private LaunchConfig launchConfig;
    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are seen by everyone else who holds this bean.
     */
    public ActivitiesConfig getActivitiesConfig() {
        return activitiesConfig;
    }

    /**
     * Stores the given reference as is. Passing null clears the entry, and passing the same object
     * to a second bean makes both beans share it.
     */
    public void setActivitiesConfig(ActivitiesConfig activitiesConfig) {
        this.activitiesConfig = activitiesConfig;
    }
    /**
     * Returns the CashPage held under the ruleConfig name. The result is null when setRuleConfig
     * has not been called or was called with null.
     */
    public CashPage getRuleConfig() {
        return ruleConfig;
    }

    public void setRuleConfig(CashPage ruleConfig) {
        this.ruleConfig = ruleConfig;
    }


    /**
     * Returns the purchase-popup entry; the result is null until setVipPageGuide has stored one.
     */
    public VipPageGuide getVipPageGuide() {
        return vipPageGuide;
    }

    public void setVipPageGuide(VipPageGuide vipPageGuide) {
        this.vipPageGuide = vipPageGuide;
    }

    /**
     * Returns the ad entry. AdConfig is static, so the object may have been created without any
     * FeatureListBean, unlike the other four entries.
     */
    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Returns the launch entry, which is the largest of the five; null until setLaunchConfig has
     * stored one.
     */
    public LaunchConfig getLaunchConfig() {
        return launchConfig;
    }

    public void setLaunchConfig(LaunchConfig launchConfig) {
        this.launchConfig = launchConfig;
    }


    /**
     * activitiesConfig
     */
    public class ActivitiesConfig{

        /**
         * ActivitiesConfig is a non-static inner class, like three of the other four entry types,
         * so outside code can create one only through an existing FeatureListBean, as bean.new
         * ActivitiesConfig(). Its three strings are kept exactly as given, with no trimming or
         * validation, and each is null until set.
         */
        private String code;
        private String name;
        /**
         * value is never parsed here. The nested Data class gives a typed shape for this entry,
         * but no field of ActivitiesConfig holds a Data, so a caller that wants typed content has
         * to build the Data object itself.
         */
        private String value;

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }


        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }


        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }


        /**
         * Inner class of an inner class: creating one needs an ActivitiesConfig, which itself
         * needs a FeatureListBean, as in bean.new ActivitiesConfig().new Data(). Its fields have
         * package access rather than private, so classes in com.common.sdk.bean can read or write
         * them without going through the accessors.
         */
        public class Data{
            /**
             * Each of the three lists is stored and returned by reference. A setter keeps the
             * caller's list object and a getter hands back that same object, so adding to or
             * removing from it later changes this Data. Each list is null until its setter is
             * called; an empty list and a null list are different states.
             */
            List<String> activRewardRule;

            List<String> activRewardTips;
            List<String> rewardTips;
            /**
             * cashsucceTip is a primitive int, so an unset value reads as 0 and cannot be told
             * apart from an explicit 0 supplied by the source.
             */
            int cashsucceTip;

            public int getCashsucceTip() {
                return cashsucceTip;
            }

            public void setCashsucceTip(int cashsucceTip) {
                this.cashsucceTip = cashsucceTip;
            }

            public List<String> getActivRewardRule() {
                return activRewardRule;
            }

            public void setActivRewardRule(List<String> activRewardRule) {
                this.activRewardRule = activRewardRule;
            }

            public List<String> getActivRewardTips() {
                return activRewardTips;
            }

            public void setActivRewardTips(List<String> activRewardTips) {
                this.activRewardTips = activRewardTips;
            }

            public List<String> getRewardTips() {
                return rewardTips;
            }

            public void setRewardTips(List<String> rewardTips) {
                this.rewardTips = rewardTips;
            }
        }
    }
    /**
     * ruleConfig
     */
    public class CashPage{

        /**
         * CashPage is the entry type behind FeatureListBean.ruleConfig. It uses the same
         * three-string layout as the other entries. value is kept as raw text, and nothing here
         * converts it into the nested Data class.
         */
        private String code;

        private String name;
        private String value;
        /**
         * Assigns the code as given; a null or empty code is accepted without complaint.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }


        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }


        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }


        /**
         * Typed shape for the rule entry: several lists of text lines, one flag and two lists of
         * nested records. Both nested record types are inner classes of this Data, so each
         * RedPacketRule or QuestionAnswer needs a Data, a CashPage and a FeatureListBean in order
         * to be created with new.
         */
        public class Data{
            /**
             * The List<String> fields hold ordered text lines. Order is the list's own insertion
             * order, and nothing here removes duplicates or empty strings.
             */
            List<String> activeRateRule;
            List<String> inviterRule;
            /**
             * guideSwitch is a primitive boolean, so an unset value reads as false, the same as an
             * explicit false.
             */
            boolean guideSwitch;
            /**
             * Each element pairs a price string with its own list of rule lines. The outer list
             * and every inner list are kept by reference, so editing any of them after the call
             * changes this Data.
             */
            List<RedPacketRule> redPacketRuleList;

            List<String> signRule;
            /**
             * This cashRule is a list of plain strings. It is unrelated to
             * LaunchConfig.Data.cashRule, which is a list of CashRule records with numbers.
             */
            List<String> cashRule;

            List<String> cancellationRule;

            /**
             * qa holds question and answer records. Nothing checks that an element is non-null or
             * that both its title and answer are filled, so a reader must handle partial entries.
             */
            List<QuestionAnswer> qa;

            public List<QuestionAnswer> getQa() {
                return qa;
            }

            public void setQa(List<QuestionAnswer> qa) {
                this.qa = qa;
            }

            public List<String> getActiveRateRule() {
                return activeRateRule;
            }

            public void setActiveRateRule(List<String> activeRateRule) {
                this.activeRateRule = activeRateRule;
            }

            public List<String> getInviterRule() {
                return inviterRule;
            }

            public void setInviterRule(List<String> inviterRule) {
                this.inviterRule = inviterRule;
            }

            /**
             * The boolean getter uses the is prefix, so JavaBeans-style property lookups see a
             * property named guideSwitch.
             */
            public boolean isGuideSwitch() {
                return guideSwitch;
            }

            public void setGuideSwitch(boolean guideSwitch) {
                this.guideSwitch = guideSwitch;
            }

            public List<RedPacketRule> getRedPacketRuleList() {
                return redPacketRuleList;
            }

            public void setRedPacketRuleList(List<RedPacketRule> redPacketRuleList) {
                this.redPacketRuleList = redPacketRuleList;
            }

            public List<String> getSignRule() {
                return signRule;
            }

            public void setSignRule(List<String> signRule) {
                this.signRule = signRule;
            }

            public List<String> getCashRule() {
                return cashRule;
            }

            public void setCashRule(List<String> cashRule) {
                this.cashRule = cashRule;
            }

            public List<String> getCancellationRule() {
                return cancellationRule;
            }

            public void setCancellationRule(List<String> cancellationRule) {
                this.cancellationRule = cancellationRule;
            }

            /**
             * A single title and answer pair, both stored exactly as given; either may be null.
             */
            public class QuestionAnswer{
                String title;
                String answer;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }
            }

            /**
             * price is a String, not a number, so any arithmetic or comparison on it needs parsing
             * by the caller, which must also cope with null or non-numeric text. rule is a list of
             * strings attached to that price.
             */
            public class RedPacketRule{
                String price;
                List<String> rule;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public List<String> getRule() {
                    return rule;
                }

                public void setRule(List<String> rule) {
                    this.rule = rule;
                }
            }
        }
    }


    /**
     * vipPageGuide 内购配置
     */
    public class VipPageGuide{

        /**
         * VipPageGuide is the entry type behind FeatureListBean.vipPageGuide. It contains two
         * sibling inner classes: Data describes a popup layout and points to one VipOption, and
         * VipOption describes one offer with price, period and tag fields. Both need a
         * VipPageGuide instance to be created with new.
         */
        private String code;

        private String name;
        private String value;
        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }


        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }


        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }


        /**
         * Layout and wording for a popup. The int fields carry sizes and offsets for the page, the
         * button and the close control, and the strings carry page and button content. Units are
         * not stated in this class, all ints read 0 when unset, and nothing checks that the sizes
         * are positive.
         */
        public class Data{
            /**
             * All fields here are private, unlike most other Data classes in this bean, so they
             * can be reached only through the accessors.
             */
            private String popPage;

            private String alipayName;
            private String popButton;
            private int buttonBottom;
            /**
             * limitedTime also exists on VipOption. The two are separate fields, and setting one
             * does not change the other.
             */
            private int limitedTime;

            /**
             * The single VipOption for this popup; null until set. It is one object, not a list,
             * so the popup refers to only one offer.
             */
            private VipOption vipOption;
            private int buttonHeight;
            private int buttonWidth;
            private int closeRight;
            private int closeTop;
            private int popPageHeight;
            private int popPageTop;
            private int popPageWidth;
            /**
             * agreementSwitch is an int rather than a boolean, so callers decide which values
             * count as on. An unset value reads as 0.
             */
            private int agreementSwitch;
            public int getAgreementSwitch() {
                return agreementSwitch;
            }

            public void setAgreementSwitch(int agreementSwitch) {
                this.agreementSwitch = agreementSwitch;
            }
            public int getCloseTop() {
                return closeTop;
            }

            public void setCloseTop(int closeTop) {
                this.closeTop = closeTop;
            }

            public int getCloseRight() {
                return closeRight;
            }

            public void setCloseRight(int closeRight) {
                this.closeRight = closeRight;
            }

            public int getPopPageWidth() {
                return popPageWidth;
            }

            public void setPopPageWidth(int popPageWidth) {
                this.popPageWidth = popPageWidth;
            }

            public int getPopPageHeight() {
                return popPageHeight;
            }

            public void setPopPageHeight(int popPageHeight) {
                this.popPageHeight = popPageHeight;
            }
            public int getButtonWidth() {
                return buttonWidth;
            }

            public void setButtonWidth(int buttonWidth) {
                this.buttonWidth = buttonWidth;
            }

            public int getPopPageTop() {
                return popPageTop;
            }

            public void setPopPageTop(int popPageTop) {
                this.popPageTop = popPageTop;
            }
            public int getButtonHeight() {
                return buttonHeight;
            }

            public void setButtonHeight(int buttonHeight) {
                this.buttonHeight = buttonHeight;
            }

            public String getAlipayName() {
                return alipayName;
            }

            public void setAlipayName(String alipayName) {
                this.alipayName = alipayName;
            }

            public VipOption getVipOption() {
                return vipOption;
            }

            public void setVipOption(VipOption vipOption) {
                this.vipOption = vipOption;
            }

            public String getPopPage() {
                return popPage;
            }

            public void setPopPage(String popPage) {
                this.popPage = popPage;
            }

            public String getPopButton() {
                return popButton;
            }

            public void setPopButton(String popButton) {
                this.popButton = popButton;
            }

            public int getButtonBottom() {
                return buttonBottom;
            }

            public void setButtonBottom(int buttonBottom) {
                this.buttonBottom = buttonBottom;
            }

            public int getLimitedTime() {
                return limitedTime;
            }

            public void setLimitedTime(int limitedTime) {
                this.limitedTime = limitedTime;
            }
        }

        /**
         * One offer record. Prices, period fields and the id are strings, so any numeric work on
         * them needs parsing. type, limit, limitedTime, payment and vipTime are ints that read as
         * 0 when unset.
         */
        public class VipOption{

            private int type;
            private int limit;
            private String id;
            private String buttonTxt;
            private String title;
            /**
             * payPrice and originalPrice are separate strings. Nothing here checks that one is
             * lower than the other or that either holds a number.
             */
            private String payPrice;
            private String originalPrice;
            private String periodType;
            private String periodNum;
            private String singleAmount;
            /**
             * periodNam is a separate field from periodNum. Each has its own getter and setter,
             * and the two are not kept in sync.
             */
            private String periodNam;
            private int limitedTime;
            private int payment;
            private int vipTime;
            /**
             * The field is named isReFund, while its accessors are isReFund() and setReFund().
             * JavaBeans introspection therefore reports a property called reFund, whereas anything
             * that maps by field name sees isReFund, so both spellings matter when this class is
             * read or filled by name.
             */
            private boolean isReFund;
            /**
             * showTag and clickTag are free-form strings stored as given; nothing here validates
             * them.
             */
            private String showTag;
            private String clickTag;
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getButtonTxt() {
                return buttonTxt;
            }

            public void setButtonTxt(String buttonTxt) {
                this.buttonTxt = buttonTxt;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPeriodType() {
                return periodType;
            }

            public void setPeriodType(String periodType) {
                this.periodType = periodType;
            }

            public String getPeriodNum() {
                return periodNum;
            }

            public void setPeriodNum(String periodNum) {
                this.periodNum = periodNum;
            }

            public String getSingleAmount() {
                return singleAmount;
            }

            public void setSingleAmount(String singleAmount) {
                this.singleAmount = singleAmount;
            }

            public String getPeriodNam() {
                return periodNam;
            }

            public void setPeriodNam(String periodNam) {
                this.periodNam = periodNam;
            }

            public int getLimitedTime() {
                return limitedTime;
            }

            public void setLimitedTime(int limitedTime) {
                this.limitedTime = limitedTime;
            }

            public int getPayment() {
                return payment;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public int getVipTime() {
                return vipTime;
            }

            public void setVipTime(int vipTime) {
                this.vipTime = vipTime;
            }

            public boolean isReFund() {
                return isReFund;
            }

            /**
             * Assigns the field without the this prefix because the parameter name reFund differs
             * from the field name isReFund, so there is no shadowing.
             */
            public void setReFund(boolean reFund) {
                isReFund = reFund;
            }

            public String getShowTag() {
                return showTag;
            }

            public void setShowTag(String showTag) {
                this.showTag = showTag;
            }

            public String getClickTag() {
                return clickTag;
            }

            public void setClickTag(String clickTag) {
                this.clickTag = clickTag;
            }

        }

    }

    /**
     * adConfig 广告配置
     */
    public static class AdConfig{

        /**
         * Unlike the other entry types, AdConfig is a static nested class, so it can be created
         * without a FeatureListBean as new FeatureListBean.AdConfig(). All of its own nested types
         * except CommonCacheAd are inner classes, so they still need an AdConfig instance.
         */
        private String code;

        private String name;
        /**
         * As in the other entries, value is a raw string. AdConfig holds no Data field, so typed
         * ad settings exist only if a caller builds the Data object.
         */
        private String value;
        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }


        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }


        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Basic ad slot record, used by rewardinformation, rewardPopReceive and rewardPopShow in
         * Data. All ints read 0 when unset, which for advancenumber and overtime means zero
         * seconds.
         */
        public class CommonAd {
            String adname;//adname	广告名称备注
            int adtype;//adtype	广告类型
            String adid;//adid	广告id
            int advancenumber;//advancenumber	提前请求广告（秒）
            int overtime;//overtime	超时时间（秒）
            int probability;//probability	段位概率

            /**
             * The accessors only copy values in and out. No range check is applied to probability
             * or the second counts, so negative numbers are stored as given.
             */
            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * Shared shape for the five per-network download entries in Data, from csjDownload to
         * sigmobDownload. clickTime has no inline note, and showTime is a String while the other
         * timing fields are ints, so callers must parse showTime themselves and handle null.
         */
        public class  RewardAutoDownload {
            boolean autoSwitch;//开关
            String scene;//广告加载场景
            int time;//超时时间
            int closeTime;//一级弹窗关闭
            int probability;//概率
            /**
             * clickTime and showTime are declared after the noted fields but behave like them:
             * plain values with no default beyond 0 or null.
             */
            int clickTime;
            String showTime;

            public int getClickTime() {
                return clickTime;
            }

            public void setClickTime(int clickTime) {
                this.clickTime = clickTime;
            }

            public String getShowTime() {
                return showTime;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }

            public boolean isAutoSwitch() {
                return autoSwitch;
            }

            public void setAutoSwitch(boolean autoSwitch) {
                this.autoSwitch = autoSwitch;
            }

            public String getScene() {
                return scene;
            }

            public void setScene(String scene) {
                this.scene = scene;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(int closeTime) {
                this.closeTime = closeTime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * The same slot fields as CommonAd plus an adSwitch flag, which reads false when unset. It
         * is used by rewardClose, sleepFullScreen, homePageCash, videoCash, shortVideoCash,
         * recordClick and videoShow in Data; each of those fields holds its own reference.
         */
        public class CommonFullScreenAd {
            boolean adSwitch;//	adSwitch	开关
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public boolean isAdSwitch() {
                return adSwitch;
            }

            public void setAdSwitch(boolean adSwitch) {
                this.adSwitch = adSwitch;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * The only static type nested in AdConfig, so elements can be created with new
         * FeatureListBean.AdConfig.CommonCacheAd() without any enclosing instance. number and
         * times are strings even though their notes describe quantities, so callers must parse
         * them and handle null or non-numeric text. It serves as the element type of splashAd and
         * rewardVideoAd.
         */
        public static  class CommonCacheAd{
            String adname;//	adname	广告备注
            String number;//	number	缓存数量
            String times;//	times	刷新秒数 达到多少秒删除已经拿到的广告数据
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            /**
             * Returns number as the raw string. For example, a stored "3" needs Integer.parseInt
             * before use as a count, and a stored null or "" would make that call throw
             * NumberFormatException.
             */
            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * Smaller slot record used by Data.placard_adid. Here adtype is a String, while every
         * other record in AdConfig that has an adtype stores it as an int, so code that reads ad
         * types generically must convert this one.
         */
        public class PlaCardAdInfo{
            String adtype;
            String adname;//	adname	广告备注
            String adid;
            /**
             * advancenumber is an int here, with no inline unit; it reads 0 when unset.
             */
            int advancenumber;

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }
            public String getAdtype() {
                return adtype;
            }

            public void setAdtype(String adtype) {
                this.adtype = adtype;
            }


            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public String getAdid() {
                return adid;
            }


            public void setAdid(String adid) {
                this.adid = adid;
            }

        }

        /**
         * A minimal record with name, type and id only. It has no timing or probability fields,
         * unlike most other slot records here.
         */
        public class PauseAd{
            String adname;//	adname	广告备注
            int adtype;
            String adid;

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

        }

        /**
         * Placement rule for ads inside a list. It stores its id as adId, while the other records
         * use adid, so any mapping by field name must use the exact spelling. starRank, interval
         * and probability are plain ints that this class only stores and never computes with.
         */
        public class HomePageVideoList{
            boolean adSwitch;//	adSwitch	开关
            String adId;//ID
            int starRank;//开始位置
            int interval;//间隔
            int probability;//分率

            public String getAdId() {
                return adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public boolean isAdSwitch() {
                return adSwitch;
            }

            public void setAdSwitch(boolean adSwitch) {
                this.adSwitch = adSwitch;
            }

            public int getStarRank() {
                return starRank;
            }

            public void setStarRank(int starRank) {
                this.starRank = starRank;
            }

            public int getInterval() {
                return interval;
            }

            public void setInterval(int interval) {
                this.interval = interval;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * The type is spelled Viedeo and is held by Data.viedeo. It has the usual slot fields
         * except adname.
         */
        public class  Viedeo{


            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）
            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }
        /**
         * The same six slot fields as CommonAd, held by Data.videoreturn; an instance is
         * independent of Viedeo despite the similar name.
         */
        public class  Videoreturn{
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * The usual six slot fields, held by Data.unlockPopClose; all ints read 0 until set.
         */
        public class UnlockPopClose{
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }
        /**
         * Like Viedeo, this record has no adname, only type, id and the three numeric settings. It
         * is held by Data.exitCancel.
         */
        public class ExitCancel{

            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }
        /**
         * The usual six slot fields, held by Data.moneyPageIcon.
         */
        public class MoneyPageIcon{
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * The usual six slot fields, held by Data.homePageBrowse.
         */
        public class  HomePageBrowse{
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

        }

        /**
         * A slot record with an extra dayLimit. It is used by tabHome, tabWelfare, tabMoney,
         * tabCash, stayInAd, overlayInterstitialAd and rebate in Data. Each of those fields can
         * hold its own instance, or, if a caller passes the same object to two setters, a shared
         * one whose edits show up in both places.
         */
        public class CommonFullAd {
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            /**
             * Declared before the dayLimit field below. Methods may refer to instance fields
             * declared later in the class, so this order has no effect.
             */
            public int getDayLimit() {
                return dayLimit;
            }

            public void setDayLimit(int dayLimit) {
                this.dayLimit = dayLimit;
            }

            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int dayLimit;//日限量
            int overtime;//超时时间（秒）

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * The usual six slot fields, held by Data.homePageTag.
         */
        public class HomePageTag{
            String adname;//	adname	广告备注
            int adtype;// 广告类型
            String adid;//广告ID
            int advancenumber;//提前请求广告时间（秒）
            int probability;//段位概率
            int overtime;//超时时间（秒）

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public int getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(int advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * StayAd, SleepAd and StartAd have identical fields. Unlike the other slot records,
         * advancenumber here is a String, so a caller that treats it as seconds must parse it and
         * handle null or bad text. The fields are private except continuousAd, which has package
         * access.
         */
        public class StayAd{
            private int remaintime;//剩余可看次数
            private int waittime;//滞留时间
            private int adtype;// 广告类型
            private String adid;//广告ID
            private String advancenumber;//提前请求广告时间（秒）
            private int probability;//段位概率
            private int overtime;//超时时间（秒）
            /**
             * selected has no inline note. It is a plain flag that reads false when unset.
             */
            private boolean selected;
            private String adname;//	adname	广告备注
            /**
             * continuousAd is the only field of this class without the private modifier, so
             * classes in this package can set it directly.
             */
            boolean continuousAd;

            public boolean isContinuousAd() {
                return continuousAd;
            }

            public void setContinuousAd(boolean continuousAd) {
                this.continuousAd = continuousAd;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getWaittime() {
                return waittime;
            }

            public void setWaittime(int waittime) {
                this.waittime = waittime;
            }

            public int getRemaintime() {
                return remaintime;
            }

            public void setRemaintime(int remaintime) {
                this.remaintime = remaintime;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            /**
             * Returns the raw string. A stored "5" must be parsed before it can be compared with
             * the int timing fields of the other records.
             */
            public String getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(String advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Field for field the same as StayAd, including the String advancenumber. The two types
         * are unrelated classes, so a change to one is not reflected in the other.
         */
        public class SleepAd{
            private int remaintime;//剩余可看次数
            private int waittime;//滞留时间
            private int adtype;// 广告类型
            private String adid;//广告ID
            private String advancenumber;//提前请求广告时间（秒）
            private int probability;//段位概率
            private int overtime;//超时时间（秒）
            private boolean selected;
            private String adname;//	adname	广告备注
            boolean continuousAd;

            public boolean isContinuousAd() {
                return continuousAd;
            }

            public void setContinuousAd(boolean continuousAd) {
                this.continuousAd = continuousAd;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getWaittime() {
                return waittime;
            }

            public void setWaittime(int waittime) {
                this.waittime = waittime;
            }

            public int getRemaintime() {
                return remaintime;
            }

            public void setRemaintime(int remaintime) {
                this.remaintime = remaintime;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public String getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(String advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Again the same fields as StayAd and SleepAd, held by Data.startAd; it is also a separate
         * class with no shared parent.
         */
        public class StartAd{
            private int remaintime;//剩余可看次数
            private int waittime;//滞留时间
            private int adtype;// 广告类型
            private String adid;//广告ID
            private String advancenumber;//提前请求广告时间（秒）
            private int probability;//段位概率
            private int overtime;//超时时间（秒）
            private boolean selected;
            private String adname;//	adname	广告备注
            boolean continuousAd;

            public boolean isContinuousAd() {
                return continuousAd;
            }

            public void setContinuousAd(boolean continuousAd) {
                this.continuousAd = continuousAd;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public int getWaittime() {
                return waittime;
            }

            public void setWaittime(int waittime) {
                this.waittime = waittime;
            }

            public int getRemaintime() {
                return remaintime;
            }

            public void setRemaintime(int remaintime) {
                this.remaintime = remaintime;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            public String getAdvancenumber() {
                return advancenumber;
            }

            public void setAdvancenumber(String advancenumber) {
                this.advancenumber = advancenumber;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * The field isOpen pairs with the accessors isOpen() and setOpen(), so bean introspection
         * names the property open, while mapping by field name uses isOpen.
         */
        public class ReturnVideoConfig{
            boolean isOpen;
            int probability;

            public boolean isOpen() {
                return isOpen;
            }

            /**
             * Assigns without this because the parameter open differs from the field isOpen.
             */
            public void setOpen(boolean open) {
                isOpen = open;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }
        }

        /**
         * Only an id and a name; this record has no type, timing or probability fields.
         */
        public class NewsFeedAds{
            String adid;
            String adname;

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public String getAdid() {
                return adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }
        }

        /**
         * Typed content for the ad entry. Besides a few top-level numbers and flags, it holds one
         * reference per ad placement, each typed with one of the record classes above. Every
         * reference is null until its setter is called, and several placements share a record
         * type; for example, seven fields are CommonFullAd.
         */
        public class Data{

            /**
             * frequency, clickTime, probability and startTime are ints with no unit given here; an
             * unset one reads as 0.
             */
            int frequency;
            int clickTime;
            int probability;
            int startTime;

            CommonAd rewardinformation;  //激励视频
            /**
             * The ad_ ints each carry one value with an inline note naming a scene. Unset ones
             * read 0, so a caller cannot tell a missing value from an explicit zero.
             */
            int ad_double; //双倍领取
            int ad_guide; //返回弹窗
            int ad_redenvelope; //红包
            int ad_newGuide; //新手引导浮窗
            int ad_box; //宝箱
            int ad_circle; //转盘
            int ad_videoReceive; //视频第超出的次数领取
            int ad_welfareTask; //福利任务
            int ad_sign; //签到
            int ad_receiveCoin; //金币收获弹窗
            int ad_receiveRed; //喜从天降红包收获
            int ad_reachFail; //提现审核失败返回拦截

            /**
             * keyWords is stored and returned by reference and is null until set.
             */
            List<String> keyWords;

            CommonFullAd tabHome;
            CommonFullAd tabWelfare;
            CommonFullAd tabMoney;
            CommonFullAd tabCash;

            public CommonFullAd getStayInAd() {
                return stayInAd;
            }

            public void setStayInAd(CommonFullAd stayInAd) {
                this.stayInAd = stayInAd;
            }

            /**
             * Declared after its accessors. Field order in Java does not affect them, and with no
             * initializer the field starts null.
             */
            CommonFullAd stayInAd;

            HomePageBrowse homePageBrowse;
            MoneyPageIcon moneyPageIcon;
            /**
             * A plain flag, false when unset; this class only stores it.
             */
            boolean autoClickSwitch;
            ExitCancel exitCancel ;
            UnlockPopClose unlockPopClose;

            public CommonFullAd getOverlayInterstitialAd() {
                return overlayInterstitialAd;
            }

            public void setOverlayInterstitialAd(CommonFullAd overlayInterstitialAd) {
                this.overlayInterstitialAd = overlayInterstitialAd;
            }

            //弹出广告
            CommonFullAd overlayInterstitialAd;

            public boolean isAutoClickSwitch() {
                return autoClickSwitch;
            }

            public void setAutoClickSwitch(boolean autoClickSwitch) {
                this.autoClickSwitch = autoClickSwitch;
            }


            CommonFullScreenAd rewardClose;

            public int getClickTime() {
                return clickTime;
            }

            public void setClickTime(int clickTime) {
                this.clickTime = clickTime;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

            /**
             * The field is named NewsFeedAds, the same as its type. Java tells them apart by
             * position: in a declaration or return type the name means the class, and in an
             * expression such as the setter's assignment it means this field.
             */
            NewsFeedAds NewsFeedAds;

            public NewsFeedAds getNewsFeedAds() {
                return NewsFeedAds;
            }

            /**
             * Assigns without this. The parameter is newsFeedAds in lower case, so the left side
             * resolves to the field NewsFeedAds.
             */
            public void setNewsFeedAds(NewsFeedAds newsFeedAds) {
                NewsFeedAds = newsFeedAds;
            }

            ReturnVideoConfig returnVideoConfig;

            public ReturnVideoConfig getReturnVideoConfig() {
                return returnVideoConfig;
            }

            public void setReturnVideoConfig(ReturnVideoConfig returnVideoConfig) {
                this.returnVideoConfig = returnVideoConfig;
            }

            public boolean isTipLinks() {
                return tipLinks;
            }

            public void setTipLinks(boolean tipLinks) {
                this.tipLinks = tipLinks;
            }

            /**
             * tipLinks, gesture and downloadSwitch are plain flags declared after some of their
             * accessors; all read false when unset.
             */
            boolean tipLinks;
            boolean gesture;

            public boolean isGesture() {
                return gesture;
            }

            public void setGesture(boolean gesture) {
                this.gesture = gesture;
            }

            boolean downloadSwitch;

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public List<String> getKeyWords() {
                return keyWords;
            }

            public void setKeyWords(List<String> keyWords) {
                this.keyWords = keyWords;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public boolean isDownloadSwitch() {
                return downloadSwitch;
            }

            public void setDownloadSwitch(boolean downloadSwitch) {
                this.downloadSwitch = downloadSwitch;
            }

            public RewardAutoDownload getCsjDownload() {
                return csjDownload;
            }

            public void setCsjDownload(RewardAutoDownload csjDownload) {
                this.csjDownload = csjDownload;
            }

            public RewardAutoDownload getYlhDownload() {
                return ylhDownload;
            }

            public void setYlhDownload(RewardAutoDownload ylhDownload) {
                this.ylhDownload = ylhDownload;
            }

            public RewardAutoDownload getKsDownload() {
                return ksDownload;
            }

            public void setKsDownload(RewardAutoDownload ksDownload) {
                this.ksDownload = ksDownload;
            }

            public RewardAutoDownload getBdDownload() {
                return bdDownload;
            }

            public void setBdDownload(RewardAutoDownload bdDownload) {
                this.bdDownload = bdDownload;
            }

            public RewardAutoDownload getSigmobDownload() {
                return sigmobDownload;
            }

            public void setSigmobDownload(RewardAutoDownload sigmobDownload) {
                this.sigmobDownload = sigmobDownload;
            }

            /**
             * Five fields of the same RewardAutoDownload type, one per name prefix. Each is
             * independent and null until set, so configuring one leaves the others empty.
             */
            RewardAutoDownload csjDownload;

            RewardAutoDownload ylhDownload;

            RewardAutoDownload ksDownload;

            RewardAutoDownload bdDownload;

            RewardAutoDownload sigmobDownload;

            /**
             * Returns the CommonAd for this placement. It shares its type with rewardPopReceive
             * and rewardPopShow, but each is a separate field.
             */
            public CommonAd getRewardinformation() {
                return rewardinformation;
            }

            public void setRewardinformation(CommonAd rewardinformation) {
                this.rewardinformation = rewardinformation;
            }

            public int getAd_double() {
                return ad_double;
            }

            public void setAd_double(int ad_double) {
                this.ad_double = ad_double;
            }

            public int getAd_guide() {
                return ad_guide;
            }

            public void setAd_guide(int ad_guide) {
                this.ad_guide = ad_guide;
            }

            public int getAd_redenvelope() {
                return ad_redenvelope;
            }

            public void setAd_redenvelope(int ad_redenvelope) {
                this.ad_redenvelope = ad_redenvelope;
            }

            public int getAd_newGuide() {
                return ad_newGuide;
            }

            public void setAd_newGuide(int ad_newGuide) {
                this.ad_newGuide = ad_newGuide;
            }

            public int getAd_box() {
                return ad_box;
            }

            public void setAd_box(int ad_box) {
                this.ad_box = ad_box;
            }

            public int getAd_circle() {
                return ad_circle;
            }

            public void setAd_circle(int ad_circle) {
                this.ad_circle = ad_circle;
            }

            public int getAd_videoReceive() {
                return ad_videoReceive;
            }

            public void setAd_videoReceive(int ad_videoReceive) {
                this.ad_videoReceive = ad_videoReceive;
            }

            public int getAd_welfareTask() {
                return ad_welfareTask;
            }

            public void setAd_welfareTask(int ad_welfareTask) {
                this.ad_welfareTask = ad_welfareTask;
            }

            public int getAd_sign() {
                return ad_sign;
            }

            public void setAd_sign(int ad_sign) {
                this.ad_sign = ad_sign;
            }

            public int getAd_receiveCoin() {
                return ad_receiveCoin;
            }

            public void setAd_receiveCoin(int ad_receiveCoin) {
                this.ad_receiveCoin = ad_receiveCoin;
            }

            public int getAd_receiveRed() {
                return ad_receiveRed;
            }

            public void setAd_receiveRed(int ad_receiveRed) {
                this.ad_receiveRed = ad_receiveRed;
            }

            public int getAd_reachFail() {
                return ad_reachFail;
            }

            public void setAd_reachFail(int ad_reachFail) {
                this.ad_reachFail = ad_reachFail;
            }


            /**
             * Despite the _adid suffix, this holds a whole PlaCardAdInfo record, not an id string.
             * Its adtype is a String, unlike the int adtype of the other records.
             */
            PlaCardAdInfo placard_adid;

            public PlaCardAdInfo getPlacard_adid() {
                return placard_adid;
            }

            public void setPlacard_adid(PlaCardAdInfo placard_adid) {
                this.placard_adid = placard_adid;
            }

            public CommonFullAd getRebate() {
                return rebate;
            }

            public void setRebate(CommonFullAd rebate) {
                this.rebate = rebate;
            }

            CommonFullAd rebate; //相关推荐绑定的广告数据

            public CommonAd getRewardPopReceive() {
                return rewardPopReceive;
            }

            public void setRewardPopReceive(CommonAd rewardPopReceive) {
                this.rewardPopReceive = rewardPopReceive;
            }

            public CommonAd getRewardPopShow() {
                return rewardPopShow;
            }

            public void setRewardPopShow(CommonAd rewardPopShow) {
                this.rewardPopShow = rewardPopShow;
            }

            CommonAd rewardPopReceive;  //点领取按钮
            CommonAd rewardPopShow;  //再看一次

            public CommonFullScreenAd getSleepFullScreen() {
                return sleepFullScreen;
            }

            public void setSleepFullScreen(CommonFullScreenAd sleepFullScreen) {
                this.sleepFullScreen = sleepFullScreen;
            }

            CommonFullScreenAd sleepFullScreen;//清理后全屏广告

            public CommonFullScreenAd getRewardClose() {
                return rewardClose;
            }

            public void setRewardClose(CommonFullScreenAd rewardClose) {
                this.rewardClose = rewardClose;
            }

            public HomePageVideoList getHomePageVideoList() {
                return homePageVideoList;
            }

            public void setHomePageVideoList(HomePageVideoList homePageVideoList) {
                this.homePageVideoList = homePageVideoList;
            }

            HomePageVideoList homePageVideoList;//新首页-视频列表广告配置

            /**
             * Returns the stored list itself. An empty list and null are different results, and a
             * caller that edits the list changes this Data.
             */
            public List<CommonCacheAd> getSplashAd() {
                return splashAd;
            }

            public void setSplashAd(List<CommonCacheAd> splashAd) {
                this.splashAd = splashAd;
            }

            /**
             * A list, unlike most placements, so several CommonCacheAd entries can be set for this
             * slot. The list may be null or empty, and its order is the order of insertion.
             */
            List<CommonCacheAd> splashAd; //开屏广告

            public CommonFullScreenAd getHomePageCash() {
                return homePageCash;
            }

            public void setHomePageCash(CommonFullScreenAd homePageCash) {
                this.homePageCash = homePageCash;
            }

            public CommonFullScreenAd getVideoCash() {
                return videoCash;
            }

            public void setVideoCash(CommonFullScreenAd videoCash) {
                this.videoCash = videoCash;
            }

            public CommonFullScreenAd getShortVideoCash() {
                return shortVideoCash;
            }

            public void setShortVideoCash(CommonFullScreenAd shortVideoCash) {
                this.shortVideoCash = shortVideoCash;
            }

            public CommonFullScreenAd getRecordClick() {
                return recordClick;
            }

            public void setRecordClick(CommonFullScreenAd recordClick) {
                this.recordClick = recordClick;
            }

            public CommonFullScreenAd getVideoShow() {
                return videoShow;
            }

            public void setVideoShow(CommonFullScreenAd videoShow) {
                this.videoShow = videoShow;
            }

            /**
             * recordClick and videoShow have no inline notes. Like the three fields below, they
             * use CommonFullScreenAd and are null until set.
             */
            CommonFullScreenAd recordClick;
            CommonFullScreenAd videoShow;

            CommonFullScreenAd homePageCash; //首页上提现金额广告
            CommonFullScreenAd videoCash; //视频模块金额展示广告
            CommonFullScreenAd shortVideoCash; //短合集金额展示广告


            public SleepAd getSleepAd() {
                return sleepAd;
            }

            public void setSleepAd(SleepAd sleepAd) {
                this.sleepAd = sleepAd;
            }

            /**
             * sleepAd, stayAd and pauseAd are declared together, but their accessors are spread
             * across the class; each accessor reads or writes only its own field.
             */
            SleepAd sleepAd;
            StayAd stayAd;
            PauseAd pauseAd;

            public StayAd getStayAd() {
                return stayAd;
            }

            public PauseAd getPauseAd() {
                return pauseAd;
            }

            public void setPauseAd(PauseAd pauseAd) {
                this.pauseAd = pauseAd;
            }

            public void setStayAd(StayAd stayAd) {
                this.stayAd = stayAd;
            }

            public HomePageTag getHomePageTag() {
                return homePageTag;
            }

            public void setHomePageTag(HomePageTag homePageTag) {
                this.homePageTag = homePageTag;
            }

            HomePageTag homePageTag;

            public CommonFullAd getTabHome() {
                return tabHome;
            }

            public void setTabHome(CommonFullAd tabHome) {
                this.tabHome = tabHome;
            }

            public CommonFullAd getTabWelfare() {
                return tabWelfare;
            }

            public void setTabWelfare(CommonFullAd tabWelfare) {
                this.tabWelfare = tabWelfare;
            }

            public CommonFullAd getTabMoney() {
                return tabMoney;
            }

            public void setTabMoney(CommonFullAd tabMoney) {
                this.tabMoney = tabMoney;
            }

            public CommonFullAd getTabCash() {
                return tabCash;
            }

            public void setTabCash(CommonFullAd tabCash) {
                this.tabCash = tabCash;
            }

            public HomePageBrowse getHomePageBrowse() {
                return homePageBrowse;
            }

            public void setHomePageBrowse(HomePageBrowse homePageBrowse) {
                this.homePageBrowse = homePageBrowse;
            }

            public MoneyPageIcon getMoneyPageIcon() {
                return moneyPageIcon;
            }

            public void setMoneyPageIcon(MoneyPageIcon moneyPageIcon) {
                this.moneyPageIcon = moneyPageIcon;
            }

            public ExitCancel getExitCancel() {
                return exitCancel;
            }

            public void setExitCancel(ExitCancel exitCancel) {
                this.exitCancel = exitCancel;
            }

            public UnlockPopClose getUnlockPopClose() {
                return unlockPopClose;
            }

            public void setUnlockPopClose(UnlockPopClose unlockPopClose) {
                this.unlockPopClose = unlockPopClose;
            }

            /**
             * The getter names getVideoreturn and getViedeo follow each field's exact spelling, so
             * lookups by name must match it.
             */
            Videoreturn videoreturn;

            public Videoreturn getVideoreturn() {
                return videoreturn;
            }

            public void setVideoreturn(Videoreturn videoreturn) {
                this.videoreturn = videoreturn;
            }

            public Viedeo getViedeo() {
                return viedeo;
            }

            public void setViedeo(Viedeo viedeo) {
                this.viedeo = viedeo;
            }

            Viedeo viedeo;


            List<CommonCacheAd> rewardVideoAd; //缓存激励视频

            /**
             * Returns the stored list; callers that add or remove entries change this Data.
             */
            public List<CommonCacheAd> getRewardVideoAd() {
                return rewardVideoAd;
            }

            public void setRewardVideoAd(List<CommonCacheAd> rewardVideoAd) {
                this.rewardVideoAd = rewardVideoAd;
            }

            public StartAd getStartAd() {
                return startAd;
            }

            public void setStartAd(StartAd startAd) {
                this.startAd = startAd;
            }

            StartAd startAd;


        }

    }
    /**
     * Entry type behind FeatureListBean.launchConfig and the largest of the five. Besides the
     * usual code, name and raw value strings, it nests many small record types and one Data class
     * that refers to them. All are inner classes, so each needs a LaunchConfig, and that in turn a
     * FeatureListBean, to be created with new.
     */
    public class  LaunchConfig{
        private String code;
        private String name;
        private String value;
        public void setCode(String code){
            this.code = code;
        }
        public String getCode(){
            // Uses this.code explicitly. The effect is the same as the plain field reads in the
            // other entry types.
            return this.code;
        }
        public void setName(String name){
            this.name = name;
        }
        public String getName(){
            return this.name;
        }
        public void setValue(String value){
            this.value = value;
        }
        public String getValue(){
            // Returns the raw string value. Inside the nested Data, the name value means Data's
            // own Value field instead, so this string is reached from there only as
            // LaunchConfig.this.value.
            return this.value;
        }

        /**
         * One tab entry: a label, two icon strings for clicked and default states, a tag and a
         * selected flag. It is used as the element type of Data.tabConfig.
         */
        public class TabConfig{

            private String name;
            private String iconClick;
            private String iconDefault;
            private String tag;
            private boolean selected;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }


            public String getIconClick() {
                return iconClick;
            }

            public void setIconClick(String iconClick) {
                this.iconClick = iconClick;
            }

            public String getIconDefault() {
                return iconDefault;
            }

            public void setIconDefault(String iconDefault) {
                this.iconDefault = iconDefault;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
            /**
             * Returns the same field as isSelected(), so the two getters always agree; setSelected
             * is the only writer.
             */
            public boolean getSelected() {
                return selected;
            }
        }

        /**
         * Holds a single count, which reads as 0 when unset.
         */
        public class RedemptionTask{
            int needRedemptionNum;

            public int getNeedRedemptionNum() {
                return needRedemptionNum;
            }

            public void setNeedRedemptionNum(int needRedemptionNum) {
                this.needRedemptionNum = needRedemptionNum;
            }
        }

        /**
         * One flag plus three ints whose units are not stated here. circleAuto and circleAdAuto
         * are ints, not booleans, so callers decide what each value means. Data keeps this record
         * in a private field.
         */
        public class CircleShow {

            boolean circleSwitch;
            int circleTime;
            int circleAuto;
            int circleAdAuto;

            public boolean isCircleSwitch() {
                return circleSwitch;
            }

            public void setCircleSwitch(boolean circleSwitch) {
                this.circleSwitch = circleSwitch;
            }

            public int getCircleTime() {
                return circleTime;
            }

            public void setCircleTime(int circleTime) {
                this.circleTime = circleTime;
            }

            public int getCircleAuto() {
                return circleAuto;
            }

            public void setCircleAuto(int circleAuto) {
                this.circleAuto = circleAuto;
            }

            public int getCircleAdAuto() {
                return circleAdAuto;
            }

            public void setCircleAdAuto(int circleAdAuto) {
                this.circleAdAuto = circleAdAuto;
            }

        }

        /**
         * Three strings, all optional. signTitle is declared between the methods, which has no
         * effect on behavior.
         */
        public class SignConfig{
            String signButton;
            String signReward;

            public String getSignTitle() {
                return signTitle;
            }

            public void setSignTitle(String signTitle) {
                this.signTitle = signTitle;
            }

            String signTitle;
            public String getSignReward() {
                return signReward;
            }

            public void setSignReward(String signReward) {
                this.signReward = signReward;
            }

            public String getSignButton() {
                return signButton;
            }

            public void setSignButton(String signButton) {
                this.signButton = signButton;
            }

        }

        /**
         * Three lists of Integer. Elements are boxed, so a null element is possible and unboxing
         * it throws NullPointerException. Nothing here keeps the lists the same length, so pairing
         * them by index is the caller's own rule.
         */
        public class RewardValue{
            List<Integer> redPacket;
            List<Integer> coins;
            List<Integer> deposit;

            public List<Integer> getRedPacket() {
                return redPacket;
            }

            public void setRedPacket(List<Integer> redPacket) {
                this.redPacket = redPacket;
            }

            public List<Integer> getCoins() {
                return coins;
            }

            public void setCoins(List<Integer> coins) {
                this.coins = coins;
            }

            public List<Integer> getDeposit() {
                return deposit;
            }

            public void setDeposit(List<Integer> deposit) {
                this.deposit = deposit;
            }

        }

        /**
         * Four flags whose names refer to device states. Each reads false when unset, and this
         * class only stores them and performs no checks.
         */
        public class RiskConfig{
            boolean simulator;
            boolean usbdebug;
            boolean developers;
            boolean simLack;


            public boolean isSimulator() {
                return simulator;
            }

            public void setSimulator(boolean simulator) {
                this.simulator = simulator;
            }

            public boolean isDevelopers() {
                return developers;
            }

            public void setDevelopers(boolean developers) {
                this.developers = developers;
            }

            public boolean isUsbdebug() {
                return usbdebug;
            }

            public void setUsbdebug(boolean usbdebug) {
                this.usbdebug = usbdebug;
            }
            public boolean isSimLack() {
                return simLack;
            }

            public void setSimLack(boolean simLack) {
                this.simLack = simLack;
            }
        }
        /**
         * One upgrade rule; Data holds a list of them in upgradeConfig. oldVersion is a string, so
         * any version comparison is left to the caller, and no code here ranks entries by weight.
         */
        public class VersionUpdate{
            boolean forcedUpgradeSwitch;//强制升级开关
            String upgradeTip;//升级提示语
            String oldVersion;//旧版本号
            String newVersionLink;//新版本链接
            int weight;//权重

            public boolean isForcedUpgradeSwitch() {
                return forcedUpgradeSwitch;
            }

            public void setForcedUpgradeSwitch(boolean forcedUpgradeSwitch) {
                this.forcedUpgradeSwitch = forcedUpgradeSwitch;
            }

            public String getUpgradeTip() {
                return upgradeTip;
            }

            public void setUpgradeTip(String upgradeTip) {
                this.upgradeTip = upgradeTip;
            }

            public String getOldVersion() {
                return oldVersion;
            }

            public void setOldVersion(String oldVersion) {
                this.oldVersion = oldVersion;
            }

            public String getNewVersionLink() {
                return newVersionLink;
            }

            public void setNewVersionLink(String newVersionLink) {
                this.newVersionLink = newVersionLink;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }

        /**
         * packetNum is a String while goldNum, progress and remaining are ints. progress and
         * remaining are not checked against each other or against goldNum.
         */
        public class NewComerPacket{
            String packetNum;
            int goldNum;

            int progress;
            int remaining;

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getRemaining() {
                return remaining;
            }

            public void setRemaining(int remaining) {
                this.remaining = remaining;
            }

            public int getGoldNum() {
                return goldNum;
            }

            public void setGoldNum(int goldNum) {
                this.goldNum = goldNum;
            }

            public String getPacketNum() {
                return packetNum;
            }

            public void setPacketNum(String packetNum) {
                this.packetNum = packetNum;
            }


        }
        /**
         * Three Integer lists. No code here relates their lengths or positions, so any pairing by
         * index is the caller's rule, and a null element throws when unboxed.
         */
        public class CashTaskPop{
            List<Integer> numer;
            List<Integer> passRate;
            List<Integer> queuesNumber;

            public List<Integer> getQueuesNumber() {
                return queuesNumber;
            }

            public void setQueuesNumber(List<Integer> queuesNumber) {
                this.queuesNumber = queuesNumber;
            }

            public List<Integer> getPassRate() {
                return passRate;
            }

            public void setPassRate(List<Integer> passRate) {
                this.passRate = passRate;
            }

            public List<Integer> getNumer() {
                return numer;
            }

            public void setNumer(List<Integer> numer) {
                this.numer = numer;
            }
        }

        /**
         * amount is a String, so it is kept exactly as supplied. This class is the element type of
         * Data.noticeTip.
         */
        public class NoticeTip{
            private String tip;
            private String amount;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        /**
         * Shared by three lists in Data: iconConfig, walkBannerConfig and walkFloatConfig. Each
         * list keeps its own elements, and number reads 0 when unset.
         */
        public class IconConfig{
            String iconLink;
            int number;
            String pagTag;
            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getIconLink() {
                return iconLink;
            }

            public void setIconLink(String iconLink) {
                this.iconLink = iconLink;
            }

            public String getPagTag() {
                return pagTag;
            }

            public void setPagTag(String pagTag) {
                this.pagTag = pagTag;
            }
        }

        /**
         * Three numbered prompt strings, each stored and returned as given.
         */
        public class CashTip{
            String prompt_1;
            String prompt_2;
            String prompt_3;

            public String getPrompt_1() {
                return prompt_1;
            }

            public void setPrompt_1(String prompt_1) {
                this.prompt_1 = prompt_1;
            }

            public String getPrompt_2() {
                return prompt_2;
            }

            public void setPrompt_2(String prompt_2) {
                this.prompt_2 = prompt_2;
            }

            public String getPrompt_3() {
                return prompt_3;
            }

            public void setPrompt_3(String prompt_3) {
                this.prompt_3 = prompt_3;
            }
        }

        /**
         * earnings is a double, so decimal amounts are stored in binary floating point and may not
         * be exact; for example, 0.1 + 0.2 gives 0.30000000000000004 instead of 0.3. range is a
         * list of Integer with no enforced length or order.
         */
        public class CashRule{
            double earnings;
            List<Integer> range;

            public List<Integer> getRange() {
                return range;
            }

            public void setRange(List<Integer> range) {
                this.range = range;
            }

            public double getEarnings() {
                return earnings;
            }

            public void setEarnings(double earnings) {
                this.earnings = earnings;
            }
        }

        /**
         * The class named Value is held by Data.value. Both fields are ints that default to 0.
         */
        public class Value{
            int rewardAd;
            int ecpm;

            public int getRewardAd() {
                return rewardAd;
            }

            public void setRewardAd(int rewardAd) {
                this.rewardAd = rewardAd;
            }

            public int getEcpm() {
                return ecpm;
            }

            public void setEcpm(int ecpm) {
                this.ecpm = ecpm;
            }
        }

        /**
         * content is declared after its accessors; that order does not change behavior.
         */
        public class CalendarDialog{
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String content;


        }

        /**
         * Despite the name, one instance is a single shortcut; Data keeps a List of them. All
         * three strings are private and optional.
         */
        public class ShortcutList{
            private String icon;

            private String text;

            private String page;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }
        }

        /**
         * Used by both Data.assistRewards and Data.rewardUsers. The value here is a String and is
         * unrelated to the entry-level value.
         */
        public class RewardUser{
            String userName;
            String userAvatar;
            String value;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Shared by Data.funcConfigs and Data.commonMineConfigs; the lists hold separate elements.
         */
        public class FuncConfig{

            String name;
            String icon;
            String tag;


            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * Three independent flags, each false when unset.
         */
        public class JumpVideoSwitch{
            boolean recordSwitch;
            boolean settingSwitch;
            boolean suggestionSwitch;

            public boolean isSettingSwitch() {
                return settingSwitch;
            }

            public void setSettingSwitch(boolean settingSwitch) {
                this.settingSwitch = settingSwitch;
            }

            public boolean isRecordSwitch() {
                return recordSwitch;
            }

            public void setRecordSwitch(boolean recordSwitch) {
                this.recordSwitch = recordSwitch;
            }

            public boolean isSuggestionSwitch() {
                return suggestionSwitch;
            }

            public void setSuggestionSwitch(boolean suggestionSwitch) {
                this.suggestionSwitch = suggestionSwitch;
            }
        }

        /**
         * rightBenefit and doubleNumber are strings, while the time and count fields are ints;
         * units are not stated here.
         */
        public class AnswerConfig{
            String musicUrl;
            int rightTipsTimes;
            int rightShowTime;
            int wrongShowTime;
            int rightForVideo;
            int findAnswerTime;
            String rightBenefit;
            String doubleNumber;

            public String getMusicUrl() {
                return musicUrl;
            }

            public void setMusicUrl(String musicUrl) {
                this.musicUrl = musicUrl;
            }

            public int getRightTipsTimes() {

                return rightTipsTimes;
            }

            public void setRightTipsTimes(int rightTipsTimes) {
                this.rightTipsTimes = rightTipsTimes;
            }

            public int getRightShowTime() {
                return rightShowTime;
            }

            public void setRightShowTime(int rightShowTime) {
                this.rightShowTime = rightShowTime;
            }

            public int getWrongShowTime() {
                return wrongShowTime;
            }

            public void setWrongShowTime(int wrongShowTime) {
                this.wrongShowTime = wrongShowTime;
            }

            public int getRightForVideo() {
                return rightForVideo;
            }

            public void setRightForVideo(int rightForVideo) {
                this.rightForVideo = rightForVideo;
            }

            public int getFindAnswerTime() {
                return findAnswerTime;
            }

            public void setFindAnswerTime(int findAnswerTime) {
                this.findAnswerTime = findAnswerTime;
            }

            public String getRightBenefit() {
                return rightBenefit;
            }

            public void setRightBenefit(String rightBenefit) {
                this.rightBenefit = rightBenefit;
            }

            public String getDoubleNumber() {
                return doubleNumber;
            }

            public void setDoubleNumber(String doubleNumber) {
                this.doubleNumber = doubleNumber;
            }


        }

        /**
         * luckSwitch is private while luckTime and luckNumber have package access, so only the two
         * ints can be written directly by classes in this package.
         */
        public class LuckPopConfig{
            private boolean luckSwitch;
            int luckTime;
            int luckNumber;

            public boolean isLuckSwitch() {
                return luckSwitch;
            }

            public void setLuckSwitch(boolean luckSwitch) {
                this.luckSwitch = luckSwitch;
            }

            public int getLuckTime() {
                return luckTime;
            }

            public void setLuckTime(int luckTime) {
                this.luckTime = luckTime;
            }

            public int getLuckNumber() {
                return luckNumber;
            }

            public void setLuckNumber(int luckNumber) {
                this.luckNumber = luckNumber;
            }
        }

        /**
         * Seven string fields with capitalized names. Each setter assigns without this because its
         * lower-case parameter differs from the field. The values are kept as raw strings, so any
         * timing they carry must be parsed by the caller.
         */
        public class RandomTimeConfig{
            String Csj;
            String Sigmob;
            String Ks;
            String Gromore;
            String Gdt ;
            String Taku ;
            String Bd ;

            public String getBd() {
                return Bd;
            }

            public void setBd(String bd) {
                Bd = bd;
            }

            public String getCsj() {
                return Csj;
            }

            public void setCsj(String csj) {
                Csj = csj;
            }

            public String getSigmob() {
                return Sigmob;
            }

            public void setSigmob(String sigmob) {
                Sigmob = sigmob;
            }

            public String getKs() {
                return Ks;
            }

            public void setKs(String ks) {
                Ks = ks;
            }

            public String getGromore() {
                return Gromore;
            }

            public void setGromore(String gromore) {
                Gromore = gromore;
            }

            public String getGdt() {
                return Gdt;
            }

            public void setGdt(String gdt) {
                Gdt = gdt;
            }


            public String getTaku() {
                return Taku;
            }

            public void setTaku(String taku) {
                Taku = taku;
            }

        }

        /**
         * A flag plus a count, with names kept as given; both read false or 0 when unset.
         */
        public class AppWidget{
            boolean  screenTools;
            int  screenFrequency;

            public boolean isScreenTools() {
                return screenTools;
            }

            public void setScreenTools(boolean screenTools) {
                this.screenTools = screenTools;
            }

            public int getScreenFrequency() {
                return screenFrequency;
            }

            public void setScreenFrequency(int screenFrequency) {
                this.screenFrequency = screenFrequency;
            }
        }

        /**
         * Three independent flags, stored without any rule linking them.
         */
        public class ActivitySwitch{
            boolean mobilePhone;
            boolean redEnvelope;
            boolean cash;

            public boolean isMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(boolean mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public boolean isRedEnvelope() {
                return redEnvelope;
            }

            public void setRedEnvelope(boolean redEnvelope) {
                this.redEnvelope = redEnvelope;
            }

            public boolean isCash() {
                return cash;
            }

            public void setCash(boolean cash) {
                this.cash = cash;
            }
        }

        /**
         * limitSwitch is an int, not a boolean, so the meaning of each value is decided by
         * callers. All four fields read 0 when unset.
         */
        public class WithdrawConfig{
            int limitSwitch;
            int  adLimitTimes;
            int advEcpmValue;
            int recentTimes;

            public int getLimitSwitch() {
                return limitSwitch;
            }

            public void setLimitSwitch(int limitSwitch) {
                this.limitSwitch = limitSwitch;
            }

            public int getAdLimitTimes() {
                return adLimitTimes;
            }

            public void setAdLimitTimes(int adLimitTimes) {
                this.adLimitTimes = adLimitTimes;
            }

            public int getAdvEcpmValue() {
                return advEcpmValue;
            }

            public void setAdvEcpmValue(int advEcpmValue) {
                this.advEcpmValue = advEcpmValue;
            }

            public int getRecentTimes() {
                return recentTimes;
            }

            public void setRecentTimes(int recentTimes) {
                this.recentTimes = recentTimes;
            }
        }

        /**
         * The element type of Data.automaticConfig, alongside the separate
         * Data.automaticDailyLimit. The list may hold several entries, each with its own
         * probability, times and limitTimes.
         */
        public class AutomaticConfig{
            int probability;
            int times;
            int limitTimes;


            public int getLimitTimes() {
                return limitTimes;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public int getProbability() {
                return probability;
            }

            public void setProbability(int probability) {
                this.probability = probability;
            }

        }

        /**
         * One shape reused for four Data fields: withdrawalRedConfig, cpmRedConfig, stopRedConfig
         * and outRedConfig. Its superRedSwitch is distinct from Data.superRedSwitch, and setting
         * one leaves the other unchanged. rewardNumber is a String while the other values are
         * ints.
         */
        public class SuperRedConfig{
            boolean superRedSwitch;

            public String getRewardNumber() {
                return rewardNumber;
            }

            public void setRewardNumber(String rewardNumber) {
                this.rewardNumber = rewardNumber;
            }

            String rewardNumber;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            int type;
            int ecpm;
            int times;
            int proportion;
            int dayLimit;

            public int getEcpm() {
                return ecpm;
            }

            public void setEcpm(int ecpm) {
                this.ecpm = ecpm;
            }

            public boolean isSuperRedSwitch() {
                return superRedSwitch;
            }

            public void setSuperRedSwitch(boolean superRedSwitch) {
                this.superRedSwitch = superRedSwitch;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public int getProportion() {
                return proportion;
            }

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }

            public int getDayLimit() {
                return dayLimit;
            }

            public void setDayLimit(int dayLimit) {
                this.dayLimit = dayLimit;
            }
        }

        /**
         * lineupNum and reduceNum are strings, while the day limits and lineupTime are ints.
         */
        public class LineupConfig {
            boolean lineupSwitch;
            int lineupDayLimit;
            String lineupNum;
            String reduceNum;
            int reduceDayLimit;

            int lineupTime;

            public boolean isLineupSwitch() {
                return lineupSwitch;
            }

            public void setLineupSwitch(boolean lineupSwitch) {
                this.lineupSwitch = lineupSwitch;
            }

            public int getLineupDayLimit() {
                return lineupDayLimit;
            }

            public void setLineupDayLimit(int lineupDayLimit) {
                this.lineupDayLimit = lineupDayLimit;
            }

            public String getLineupNum() {
                return lineupNum;
            }

            public void setLineupNum(String lineupNum) {
                this.lineupNum = lineupNum;
            }

            public String getReduceNum() {
                return reduceNum;
            }

            public void setReduceNum(String reduceNum) {
                this.reduceNum = reduceNum;
            }

            public int getReduceDayLimit() {
                return reduceDayLimit;
            }

            public void setReduceDayLimit(int reduceDayLimit) {
                this.reduceDayLimit = reduceDayLimit;
            }

            public int getLineupTime() {
                return lineupTime;
            }

            public void setLineupTime(int lineupTime) {
                this.lineupTime = lineupTime;
            }
        }

        /**
         * Typed content for the launch entry: a flat set of switches, timings, limits, texts and
         * references to the records above. Primitive fields read 0 or false when unset, except
         * three ints given -1 initializers at the end, and object and list fields read null. Some
         * fields are private while others have package access, so within com.common.sdk.bean only
         * the latter can be touched directly.
         */
        public class Data{
            /**
             * AdDeductedSwitch, AdLimitTips, AdNumberLimit, Advertising and ServiceProvider start
             * with a capital letter. Their setters assign without this, since the lower-case
             * parameter names differ.
             */
            boolean AdDeductedSwitch;
            String AdLimitTips;
            int AdNumberLimit;
            int Advertising;
            int ServiceProvider;
            /**
             * The name accountDetailShidden is kept as is in its accessors, so property lookups
             * must use that exact spelling.
             */
            boolean accountDetailShidden;
            int accumulatedIntervalTimes;//第几次广告弹框
            int accumulatedLimit;//每日领取限制
            /**
             * The active* fields are independent. Nothing ties activeCountdownSwitch to
             * activeCountdownTime, so a time may be set while the switch is false, and the reader
             * decides which wins.
             */
            boolean activeCountdownSwitch;
            int activeCountdownTime;
            int activeDurationStay;
            int activeIntervalDuration;
            int activeNumberOfStays;
            String activePromptCopy;
            boolean activeSwitch;
            /**
             * A record reference, null until set, unlike the boolean switches around it, which
             * read false.
             */
            ActivitySwitch activitySwitch;
            boolean adBlockSwitch;
            int adBlockTime;
            int adInterval;
            /**
             * adLoading is private, so unlike most neighbours it can be changed only through
             * setAdLoading.
             */
            private int adLoading;
            int adWakeUpNternal;
            /**
             * Typed RandomTimeConfig, so the values reached through it are strings and need
             * parsing.
             */
            RandomTimeConfig adnTime;
            int advTimes;
            int advertisingTime;
            boolean answerBox;
            AnswerConfig answerConfig;
            boolean answerCountdown;
            boolean answerPiggy;
            AppWidget appWidget;
            /**
             * The assist* values are independent. assistLimit, assistTimesLimit, assistLuckLimit
             * and assistTxvaluesLimit are separate ints, and no code here relates them.
             */
            boolean assistAdRewardShow;
            boolean assistAdShow;
            int assistLimit;
            int assistLuckLimit;
            boolean assistLuckSwitch;
            boolean assistLuckyOldUserSwitch;
            List<RewardUser> assistRewards;
            boolean assistSwitch;
            int assistTime;
            int assistTimesLimit;
            boolean assistTxvOldUserSwitch;
            boolean assistTxvalues;
            int assistTxvaluesLimit;
            int assistType;
            /**
             * autoHundred, autoLoginWechat and autoMaticDouble each come as a flag plus an int.
             * Each pair is stored separately, and nothing disables the time when the flag is
             * false.
             */
            boolean autoHundredSwitch;
            int autoHundredTime;
            String autoJumpTag;
            boolean autoLoginWechatSwitch;
            int autoLoginWechatTime;
            boolean autoMaticDoubleSwitch;
            int autoMaticDoubleTime;
            boolean autoShowPopupwindow;
            boolean autoShowWithdrawVideoDialog;
            private int autoTime;
            /**
             * A list of AutomaticConfig entries. The daily cap below is a separate int and is not
             * derived from the list.
             */
            List<AutomaticConfig> automaticConfig;
            int automaticDailyLimit;
            boolean automaticSkipSwitch;
            String automaticallySkipCopywriting;
            boolean beforeWeChatAdSwitch;
            boolean benefitCoinPop;
            boolean boxPop;
            /**
             * boxSwitch and boxTime are private, while the related boxPop flag has package access.
             */
            private boolean boxSwitch;
            private int boxTime;
            boolean calendarButton;
            CalendarDialog calendarDialog;
            boolean calendarShow;
            String calendarUrl;//签到日历图
            /**
             * cashAdLimitJump, cashCoinJump and cashRedJump are strings that pair by name with
             * cashAdLimit, cashCoinNumber and cashRedNumber. The pairs are stored separately.
             */
            int cashAdLimit;
            String cashAdLimitJump;
            String cashCoinJump;
            int cashCoinNumber;
            String cashRedJump;
            int cashRedNumber;
            /**
             * A list of CashRule records. It is unrelated to CashPage.Data.cashRule, which is a
             * list of strings.
             */
            List<CashRule> cashRule;
            boolean cashSuccess;
            int cashSuccessTime;
            CashTaskPop cashTaskPop;
            int cashThreshold;
            CashTip cashTip;
            /**
             * No code checks that chatRefreshTimeMin is at most chatRefreshTimeMax; the setters
             * accept any pair.
             */
            int chatRefreshTimeMax;//聊天界面刷新时间
            int chatRefreshTimeMin;//聊天界面刷新时间
            boolean circlePop;
            /**
             * A private CircleShow reference, null until setCircleShow runs.
             */
            private CircleShow circleShow;
            /**
             * colleSwtich and loginAdSwtich keep that spelling in their accessors, isColleSwtich
             * and isLoginAdSwtich, so property names derived from them carry it too.
             */
            boolean colleSwtich;
            List<FuncConfig> commonMineConfigs;
            /**
             * One of four SuperRedConfig references here. Each is independent and may be null even
             * when the top-level superRedSwitch is true.
             */
            SuperRedConfig cpmRedConfig;
            String customerInstructions;//客服说明
            String customerService;//客服
            int depositAdNumber;
            int difficultiesTimes;//第几次彻底关广告
            boolean empowerSwitch;
            boolean exitShowReward;
            boolean exposureSwitch;//	boolean	广告曝光开关
            boolean exposureagainSwitch;
            /**
             * fullScreenAutoCloseTime and fullScreenShowEcpm are ints with no unit given here.
             */
            int fullScreenAutoCloseTime;
            int fullScreenShowEcpm;
            List<FuncConfig> funcConfigs;
            boolean gotItSwitch;
            int guideTime;
            boolean hidePiggy;
            boolean hookQuickAppSwitch;
            String hundredRule;
            boolean hundredYuanWelfareSwitch;
            List<IconConfig> iconConfig;
            int incentiveEcpm;//激励视频阈值
            boolean ingotsCountdownSwitch;
            int ingotsCountdownTime;
            int interstitialAdsTime;
            String inviteImgUrl;
            /**
             * invited_download and invited_pop_switch keep their underscores in the accessor
             * names, getInvited_download and isInvited_pop_switch.
             */
            String invited_download;
            boolean invited_pop_switch;
            /**
             * jumpPage is a private string, separate from the package-access autoJumpTag and
             * signJump strings.
             */
            private String jumpPage;
            JumpVideoSwitch jumpVideoSwitch;
            boolean largeexposedSwitch;//	boolean	广告大面积曝光开关
            LineupConfig lineupConfig;
            /**
             * The two private ints loadingTimeMax and loadingTimeMin are not checked against each
             * other; a max below the min is stored as given.
             */
            private int loadingTimeMax;
            private int loadingTimeMin;
            boolean lodingSwitch;
            boolean loginAdSwtich;
            /**
             * loginPopTime is private and is reached only through its accessors.
             */
            private int loginPopTime;
            LuckPopConfig luckPopConfig;
            NewComerPacket newComerPacket;
            /**
             * newGuideFlow and redPacketFlow are ints, not flags, so callers decide what each
             * value selects.
             */
            int newGuideFlow;
            int newcomerAutoClickTime;
            boolean newcomerProcessSwitch;
            boolean newcomerRedAutoSwitch;
            int newcomerRedCountdown;
            int nextCountdown;
            boolean noneWechatSwitch;
            int noticeTime;
            /**
             * noticeTip holds NoticeTip records, and noticeTime is a separate int; neither refers
             * to the other.
             */
            List<NoticeTip> noticeTip;
            SuperRedConfig outRedConfig;
            /**
             * paymentAmount is a String with its own switch, while paymentMethod is an int; the
             * three are stored independently.
             */
            String paymentAmount;
            boolean paymentAmountSwitch;
            int paymentMethod;
            String permissionGif;
            String permissionVideoUrl;
            boolean permissionsPop;
            /**
             * phoneRule, hundredRule and taskRule are plain strings stored as given.
             */
            String phoneRule;
            boolean playSignVoice;
            int positionRequestTime;
            boolean preRewardAutoClickSwitch;
            int preRewardAutoClickTime;
            boolean preloadRewardSwitch;
            /**
             * privacyPolicy, prompt and promptTimeOut are private strings, null until set.
             */
            private String privacyPolicy;
            private String prompt;
            private String promptTimeOut;
            /**
             * 推送开关
             */
            boolean pushSwitch;
            int pushTime;
            /**
             * quickAppList is a list of strings kept by reference; quickAppRewardSwitch,
             * quickAppRewardTimes and hookQuickAppSwitch are separate values.
             */
            List<String> quickAppList;
            boolean quickAppRewardSwitch;
            int quickAppRewardTimes;
            int redEnvelopeTime;
            int redPacketFlow;
            private boolean redPacketSwitch;
            /**
             * redPacketTime has package access, while redPacketValue and redPacketSwitch are
             * private.
             */
            int redPacketTime;
            private int redPacketValue;
            RedemptionTask redemptionTask;
            boolean refreshAnswerRightNow;
            boolean requestLocation;
            boolean requestPermission;
            boolean rewardCloseSwitch;
            int rewardCloseTime;
            boolean rewardNumberAnimationSwitch;
            /**
             * rewardScheme is an int selector whose values are interpreted only by callers.
             */
            int rewardScheme;
            boolean rewardShowDouble;
            boolean rewardShowWithdraw;
            List<RewardUser> rewardUsers;
            private RewardValue rewardValue;
            /**
             * RiskConfig reference; its four flags read false only after a RiskConfig object is
             * present, and the reference itself is null until set.
             */
            RiskConfig riskConfig;
            boolean screenAdSwitch;
            boolean screenshotSwitch;//	boolean	截屏下载开关
            int secondsCount;//第几秒彻底关广告
            List<ShortcutList> shortcutList;
            boolean shouldBindWechat;
            boolean shouldLoginWechat;
            boolean shouldPlayNewcomerVideo;
            boolean showNewcomerCountReward;
            boolean showNewcomerReward;
            String showSignDialogTag;
            /**
             * signConfig is private, while the other sign fields around it have package access.
             */
            private SignConfig signConfig;
            String signJump;
            boolean signPopSwitch;
            boolean signShouldPlayVideo;
            int signTime;
            /**
             * skipTime and skipTimes differ by one letter and are separate ints, with separate
             * accessors getSkipTime and getSkipTimes.
             */
            boolean skipOffSwitch;
            int skipTime;
            boolean skipTimeSwitch;
            int skipTimes;
            boolean staySwitch;
            int staysTime;
            SuperRedConfig stopRedConfig;
            /**
             * This superRedSwitch is distinct from the field of the same name inside each
             * SuperRedConfig.
             */
            boolean superRedSwitch;
            boolean superRedTaskSwitch;
            boolean sysListSwitch;
            /**
             * A private list of TabConfig entries, stored and returned by reference.
             */
            private List<TabConfig> tabConfig;
            String taskRule;
            int uninstallTimes;
            boolean uninstallVideoSwitch;
            boolean unstartedSwitch;
            int unstartedTime;
            /**
             * upgradeConfig holds the VersionUpdate entries, and upgradeSwitch is a separate flag.
             */
            List<VersionUpdate> upgradeConfig;
            boolean upgradeSwitch;
            boolean uploadAttribution;
            private String userAgreement;
            /**
             * This Value-typed field shadows LaunchConfig.value inside Data. Within Data, value
             * and getValue() mean this object, and the enclosing string is reachable only as
             * LaunchConfig.this.value.
             */
            Value value;
            int videoAdNumber;
            boolean videoIntroduction;
            boolean videoPageChangeReward;
            int wakeUpLimit;
            /**
             * wakeUpNterval, wakeUpNtervalFirst, wakeupNtervalDay and adWakeUpNternal use
             * differing capitalization. Their accessors follow each field's exact spelling, so
             * lookups by name must match it.
             */
            int wakeUpNterval;
            int wakeUpNtervalFirst;
            int wakeupNtervalDay;
            int wakeupRetryTime;
            boolean wakeupSetSwitch;
            /**
             * walkBannerConfig and walkFloatConfig share the IconConfig element type with
             * iconConfig but are separate lists.
             */
            List<IconConfig> walkBannerConfig;
            List<IconConfig> walkFloatConfig;
            boolean wallpaperDisplay;
            int wallpaperDisplayLimit;
            String wallpaperPreviewUrl;
            /**
             * 壁纸配置
             */
            boolean wallpaperSwitch;
            String wallpaperUrl;
            /**
             * wechatButton is a plain string, separate from the Wechat-related flags above.
             */
            String wechatButton;
            List<String> whiteList;
            WithdrawConfig withdrawConfig;
            /**
             * The withdraw* values are independent ints and flags; none of them is derived from
             * withdrawConfig.
             */
            int withdrawFinishWindowCountdown;
            boolean withdrawFinishWindowSwitch;
            boolean withdrawVideoCountdownSwitch;
            int withdrawVideoCountdownTime;
            int withdrawVideoProbability;
            int withdrawVideoTotalTimes;
            SuperRedConfig withdrawalRedConfig;
            /**
             * These three ints start at -1 rather than 0, so a freshly built Data reports -1 until
             * a setter runs. For example, getNoMoreTimes() returns -1 on a new Data and 0 only
             * after setNoMoreTimes(0), which lets a reader tell an untouched value from an
             * explicit zero.
             */
            int accumulatedFirstTimes=-1;//首领累计领取页面累计展示
            int autoLuckyTime=-1;
            int noMoreTimes=-1;

            public int getServiceProvider() {
                return ServiceProvider;
            }

            /**
             * Assigns without this because the parameter serviceProvider differs in case from the
             * field ServiceProvider.
             */
            public void setServiceProvider(int serviceProvider) {
                ServiceProvider = serviceProvider;
            }

            public int getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(int paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public boolean isEmpowerSwitch() {
                return empowerSwitch;
            }

            public void setEmpowerSwitch(boolean empowerSwitch) {
                this.empowerSwitch = empowerSwitch;
            }

            public boolean isScreenshotSwitch() {
                return screenshotSwitch;
            }

            public void setScreenshotSwitch(boolean screenshotSwitch) {
                this.screenshotSwitch = screenshotSwitch;
            }

            public boolean isNoneWechatSwitch() {
                return noneWechatSwitch;
            }

            public void setNoneWechatSwitch(boolean noneWechatSwitch) {
                this.noneWechatSwitch = noneWechatSwitch;
            }

            public boolean isExposureagainSwitch() {
                return exposureagainSwitch;
            }

            public void setExposureagainSwitch(boolean exposureagainSwitch) {
                this.exposureagainSwitch = exposureagainSwitch;
            }

            public boolean isHidePiggy() {
                return hidePiggy;
            }

            public void setHidePiggy(boolean hidePiggy) {
                this.hidePiggy = hidePiggy;
            }

            public boolean isActiveSwitch() {
                return activeSwitch;
            }

            public void setActiveSwitch(boolean activeSwitch) {
                this.activeSwitch = activeSwitch;
            }

            public int getActiveDurationStay() {
                return activeDurationStay;
            }

            public void setActiveDurationStay(int activeDurationStay) {
                this.activeDurationStay = activeDurationStay;
            }

            public int getActiveIntervalDuration() {
                return activeIntervalDuration;
            }

            public void setActiveIntervalDuration(int activeIntervalDuration) {
                this.activeIntervalDuration = activeIntervalDuration;
            }

            public String getActivePromptCopy() {
                return activePromptCopy;
            }

            public void setActivePromptCopy(String activePromptCopy) {
                this.activePromptCopy = activePromptCopy;
            }

            public boolean isActiveCountdownSwitch() {
                return activeCountdownSwitch;
            }

            /**
             * The stay and active-countdown accessors are interleaved here; each still reads or
             * writes only its own field.
             */
            public void setStaysTime(int staysTime) {
                this.staysTime = staysTime;
            }

            public boolean isStaySwitch() {
                return staySwitch;
            }

            public void setActiveCountdownTime(int activeCountdownTime) {
                this.activeCountdownTime = activeCountdownTime;
            }

            public void setActiveCountdownSwitch(boolean activeCountdownSwitch) {
                this.activeCountdownSwitch = activeCountdownSwitch;
            }

            public int getActiveCountdownTime() {
                return activeCountdownTime;
            }

            public void setStaySwitch(boolean staySwitch) {
                this.staySwitch = staySwitch;
            }

            public int getStaysTime() {
                return staysTime;
            }

            public int getActiveNumberOfStays() {
                return activeNumberOfStays;
            }

            public void setActiveNumberOfStays(int activeNumberOfStays) {
                this.activeNumberOfStays = activeNumberOfStays;
            }

            public boolean isIngotsCountdownSwitch() {
                return ingotsCountdownSwitch;
            }

            public void setIngotsCountdownSwitch(boolean ingotsCountdownSwitch) {
                this.ingotsCountdownSwitch = ingotsCountdownSwitch;
            }

            public int getIngotsCountdownTime() {
                return ingotsCountdownTime;
            }

            public void setIngotsCountdownTime(int ingotsCountdownTime) {
                this.ingotsCountdownTime = ingotsCountdownTime;
            }

            public RandomTimeConfig getAdnTime() {
                return adnTime;
            }

            public void setAdnTime(RandomTimeConfig adnTime) {
                this.adnTime = adnTime;
            }

            public boolean isExposureSwitch() {
                return exposureSwitch;
            }

            public void setExposureSwitch(boolean exposureSwitch) {
                this.exposureSwitch = exposureSwitch;
            }

            public int getInterstitialAdsTime() {
                return interstitialAdsTime;
            }

            public void setInterstitialAdsTime(int interstitialAdsTime) {
                this.interstitialAdsTime = interstitialAdsTime;
            }

            public int getFullScreenShowEcpm() {
                return fullScreenShowEcpm;
            }

            public void setFullScreenShowEcpm(int fullScreenShowEcpm) {
                this.fullScreenShowEcpm = fullScreenShowEcpm;
            }

            public int getFullScreenAutoCloseTime() {
                return fullScreenAutoCloseTime;
            }

            public void setFullScreenAutoCloseTime(int fullScreenAutoCloseTime) {
                this.fullScreenAutoCloseTime = fullScreenAutoCloseTime;
            }

            public boolean isExitShowReward() {
                return exitShowReward;
            }

            public void setExitShowReward(boolean exitShowReward) {
                this.exitShowReward = exitShowReward;
            }

            public boolean isAccountDetailShidden() {
                return accountDetailShidden;
            }

            public void setAccountDetailShidden(boolean accountDetailShidden) {
                this.accountDetailShidden = accountDetailShidden;
            }

            public boolean isAutoMaticDoubleSwitch() {
                return autoMaticDoubleSwitch;
            }

            public void setAutoMaticDoubleSwitch(boolean autoMaticDoubleSwitch) {
                this.autoMaticDoubleSwitch = autoMaticDoubleSwitch;
            }

            public int getAutoMaticDoubleTime() {
                return autoMaticDoubleTime;
            }

            public void setAutoMaticDoubleTime(int autoMaticDoubleTime) {
                this.autoMaticDoubleTime = autoMaticDoubleTime;
            }

            public boolean isPreloadRewardSwitch() {
                return preloadRewardSwitch;
            }

            public void setPreloadRewardSwitch(boolean preloadRewardSwitch) {
                this.preloadRewardSwitch = preloadRewardSwitch;
            }

            public boolean isNewcomerRedAutoSwitch() {
                return newcomerRedAutoSwitch;
            }

            public void setNewcomerRedAutoSwitch(boolean newcomerRedAutoSwitch) {
                this.newcomerRedAutoSwitch = newcomerRedAutoSwitch;
            }

            public int getNewcomerRedCountdown() {
                return newcomerRedCountdown;
            }

            public void setNewcomerRedCountdown(int newcomerRedCountdown) {
                this.newcomerRedCountdown = newcomerRedCountdown;
            }

            public boolean isPaymentAmountSwitch() {
                return paymentAmountSwitch;
            }

            public void setPaymentAmountSwitch(boolean paymentAmountSwitch) {
                this.paymentAmountSwitch = paymentAmountSwitch;
            }

            public List<FuncConfig> getCommonMineConfigs() {
                return commonMineConfigs;
            }

            public void setCommonMineConfigs(List<FuncConfig> commonMineConfigs) {
                this.commonMineConfigs = commonMineConfigs;
            }

            public boolean isAssistLuckyOldUserSwitch() {
                return assistLuckyOldUserSwitch;
            }

            public void setAssistLuckyOldUserSwitch(boolean assistLuckyOldUserSwitch) {
                this.assistLuckyOldUserSwitch = assistLuckyOldUserSwitch;
            }

            public boolean isAssistTxvOldUserSwitch() {
                return assistTxvOldUserSwitch;
            }

            public void setAssistTxvOldUserSwitch(boolean assistTxvOldUserSwitch) {
                this.assistTxvOldUserSwitch = assistTxvOldUserSwitch;
            }

            public boolean isBeforeWeChatAdSwitch() {
                return beforeWeChatAdSwitch;
            }

            public void setBeforeWeChatAdSwitch(boolean beforeWeChatAdSwitch) {
                this.beforeWeChatAdSwitch = beforeWeChatAdSwitch;
            }

            public int getAdBlockTime() {
                return adBlockTime;
            }

            public void setAdBlockTime(int adBlockTime) {
                this.adBlockTime = adBlockTime;
            }

            public boolean isAdBlockSwitch() {
                return adBlockSwitch;
            }

            public void setAdBlockSwitch(boolean adBlockSwitch) {
                this.adBlockSwitch = adBlockSwitch;
            }

            public int getAssistLuckLimit() {
                return assistLuckLimit;
            }

            public void setAssistLuckLimit(int assistLuckLimit) {
                this.assistLuckLimit = assistLuckLimit;
            }

            public int getAssistTxvaluesLimit() {
                return assistTxvaluesLimit;
            }

            public void setAssistTxvaluesLimit(int assistTxvaluesLimit) {
                this.assistTxvaluesLimit = assistTxvaluesLimit;
            }

            public boolean isNewcomerProcessSwitch() {
                return newcomerProcessSwitch;
            }

            public void setNewcomerProcessSwitch(boolean newcomerProcessSwitch) {
                this.newcomerProcessSwitch = newcomerProcessSwitch;
            }

            public boolean isAnswerPiggy() {
                return answerPiggy;
            }

            public void setAnswerPiggy(boolean answerPiggy) {
                this.answerPiggy = answerPiggy;
            }

            public boolean isAnswerBox() {
                return answerBox;
            }

            public void setAnswerBox(boolean answerBox) {
                this.answerBox = answerBox;
            }

            public boolean isAnswerCountdown() {
                return answerCountdown;
            }

            public void setAnswerCountdown(boolean answerCountdown) {
                this.answerCountdown = answerCountdown;
            }

            public String getCustomerInstructions() {
                return customerInstructions;
            }

            public void setCustomerInstructions(String customerInstructions) {
                this.customerInstructions = customerInstructions;
            }

            public List<IconConfig> getWalkFloatConfig() {
                return walkFloatConfig;
            }

            public void setWalkFloatConfig(List<IconConfig> walkFloatConfig) {
                this.walkFloatConfig = walkFloatConfig;
            }

            public List<IconConfig> getWalkBannerConfig() {
                return walkBannerConfig;
            }

            public void setWalkBannerConfig(List<IconConfig> walkBannerConfig) {
                this.walkBannerConfig = walkBannerConfig;
            }

            public int getChatRefreshTimeMin() {
                return chatRefreshTimeMin;
            }

            public void setChatRefreshTimeMin(int chatRefreshTimeMin) {
                this.chatRefreshTimeMin = chatRefreshTimeMin;
            }

            public int getChatRefreshTimeMax() {
                return chatRefreshTimeMax;
            }

            public void setChatRefreshTimeMax(int chatRefreshTimeMax) {
                this.chatRefreshTimeMax = chatRefreshTimeMax;
            }

            public boolean isPlaySignVoice() {
                return playSignVoice;
            }

            public void setPlaySignVoice(boolean playSignVoice) {
                this.playSignVoice = playSignVoice;
            }

            public boolean isRefreshAnswerRightNow() {
                return refreshAnswerRightNow;
            }

            public void setRefreshAnswerRightNow(boolean refreshAnswerRightNow) {
                this.refreshAnswerRightNow = refreshAnswerRightNow;
            }

            public boolean isAutoHundredSwitch() {
                return autoHundredSwitch;
            }

            public void setAutoHundredSwitch(boolean autoHundredSwitch) {
                this.autoHundredSwitch = autoHundredSwitch;
            }

            public int getAutoHundredTime() {
                return autoHundredTime;
            }

            public void setAutoHundredTime(int autoHundredTime) {
                this.autoHundredTime = autoHundredTime;
            }

            public boolean isHundredYuanWelfareSwitch() {
                return hundredYuanWelfareSwitch;
            }

            public void setHundredYuanWelfareSwitch(boolean hundredYuanWelfareSwitch) {
                this.hundredYuanWelfareSwitch = hundredYuanWelfareSwitch;
            }

            public boolean isPreRewardAutoClickSwitch() {
                return preRewardAutoClickSwitch;
            }

            public void setPreRewardAutoClickSwitch(boolean preRewardAutoClickSwitch) {
                this.preRewardAutoClickSwitch = preRewardAutoClickSwitch;
            }

            public int getPreRewardAutoClickTime() {
                return preRewardAutoClickTime;
            }

            public void setPreRewardAutoClickTime(int preRewardAutoClickTime) {
                this.preRewardAutoClickTime = preRewardAutoClickTime;
            }

            public boolean isVideoPageChangeReward() {
                return videoPageChangeReward;
            }

            public void setVideoPageChangeReward(boolean videoPageChangeReward) {
                this.videoPageChangeReward = videoPageChangeReward;
            }

            public boolean isWithdrawFinishWindowSwitch() {
                return withdrawFinishWindowSwitch;
            }

            public void setWithdrawFinishWindowSwitch(boolean withdrawFinishWindowSwitch) {
                this.withdrawFinishWindowSwitch = withdrawFinishWindowSwitch;
            }

            public int getWithdrawFinishWindowCountdown() {
                return withdrawFinishWindowCountdown;
            }

            public void setWithdrawFinishWindowCountdown(int withdrawFinishWindowCountdown) {
                this.withdrawFinishWindowCountdown = withdrawFinishWindowCountdown;
            }

            public boolean isRewardShowWithdraw() {
                return rewardShowWithdraw;
            }

            public void setRewardShowWithdraw(boolean rewardShowWithdraw) {
                this.rewardShowWithdraw = rewardShowWithdraw;
            }

            public boolean isAutoLoginWechatSwitch() {
                return autoLoginWechatSwitch;
            }

            public void setAutoLoginWechatSwitch(boolean autoLoginWechatSwitch) {
                this.autoLoginWechatSwitch = autoLoginWechatSwitch;
            }

            public int getAutoLoginWechatTime() {
                return autoLoginWechatTime;
            }

            public void setAutoLoginWechatTime(int autoLoginWechatTime) {
                this.autoLoginWechatTime = autoLoginWechatTime;
            }

            public boolean isRewardShowDouble() {
                return rewardShowDouble;
            }

            public void setRewardShowDouble(boolean rewardShowDouble) {
                this.rewardShowDouble = rewardShowDouble;
            }

            public boolean isAutoShowWithdrawVideoDialog() {
                return autoShowWithdrawVideoDialog;
            }

            public void setAutoShowWithdrawVideoDialog(boolean autoShowWithdrawVideoDialog) {
                this.autoShowWithdrawVideoDialog = autoShowWithdrawVideoDialog;
            }

            public boolean isWithdrawVideoCountdownSwitch() {
                return withdrawVideoCountdownSwitch;
            }

            public void setWithdrawVideoCountdownSwitch(boolean withdrawVideoCountdownSwitch) {
                this.withdrawVideoCountdownSwitch = withdrawVideoCountdownSwitch;
            }

            public int getWithdrawVideoCountdownTime() {
                return withdrawVideoCountdownTime;
            }

            public void setWithdrawVideoCountdownTime(int withdrawVideoCountdownTime) {
                this.withdrawVideoCountdownTime = withdrawVideoCountdownTime;
            }

            public int getWithdrawVideoTotalTimes() {
                return withdrawVideoTotalTimes;
            }

            public void setWithdrawVideoTotalTimes(int withdrawVideoTotalTimes) {
                this.withdrawVideoTotalTimes = withdrawVideoTotalTimes;
            }

            public boolean isAutoShowPopupwindow() {
                return autoShowPopupwindow;
            }

            public void setAutoShowPopupwindow(boolean autoShowPopupwindow) {
                this.autoShowPopupwindow = autoShowPopupwindow;
            }

            /**
             * Returns the capitalized field Advertising; the setter below assigns it without this
             * for the same reason as the other capitalized fields.
             */
            public int getAdvertising() {
                return Advertising;
            }

            public void setAdvertising(int advertising) {
                Advertising = advertising;
            }

            public AnswerConfig getAnswerConfig() {
                return answerConfig;
            }

            public void setAnswerConfig(AnswerConfig answerConfig) {
                this.answerConfig = answerConfig;
            }

            public boolean isAssistAdShow() {
                return assistAdShow;
            }

            public void setAssistAdShow(boolean assistAdShow) {
                this.assistAdShow = assistAdShow;
            }

            public boolean isAssistAdRewardShow() {
                return assistAdRewardShow;
            }

            public void setAssistAdRewardShow(boolean assistAdRewardShow) {
                this.assistAdRewardShow = assistAdRewardShow;
            }

            public int getAssistType() {
                return assistType;
            }

            public void setAssistType(int assistType) {
                this.assistType = assistType;
            }

            public int getWithdrawVideoProbability() {
                return withdrawVideoProbability;
            }

            public void setWithdrawVideoProbability(int withdrawVideoProbability) {
                this.withdrawVideoProbability = withdrawVideoProbability;
            }

            public JumpVideoSwitch getJumpVideoSwitch() {
                return jumpVideoSwitch;
            }

            public void setJumpVideoSwitch(JumpVideoSwitch jumpVideoSwitch) {
                this.jumpVideoSwitch = jumpVideoSwitch;
            }

            public boolean isAssistTxvalues() {
                return assistTxvalues;
            }

            public void setAssistTxvalues(boolean assistTxvalues) {
                this.assistTxvalues = assistTxvalues;
            }

            public boolean isAssistLuckSwitch() {
                return assistLuckSwitch;
            }

            public void setAssistLuckSwitch(boolean assistLuckSwitch) {
                this.assistLuckSwitch = assistLuckSwitch;
            }

            public String getCustomerService() {
                return customerService;
            }

            public void setCustomerService(String customerService) {
                this.customerService = customerService;
            }

            public List<FuncConfig> getFuncConfigs() {
                return funcConfigs;
            }

            public void setFuncConfigs(List<FuncConfig> funcConfigs) {
                this.funcConfigs = funcConfigs;
            }

            public boolean isSuperRedTaskSwitch() {
                return superRedTaskSwitch;
            }

            public void setSuperRedTaskSwitch(boolean superRedTaskSwitch) {
                this.superRedTaskSwitch = superRedTaskSwitch;
            }

            public String getTaskRule() {
                return taskRule;
            }

            public void setTaskRule(String taskRule) {
                this.taskRule = taskRule;
            }

            public int getQuickAppRewardTimes() {
                return quickAppRewardTimes;
            }

            public void setQuickAppRewardTimes(int quickAppRewardTimes) {
                this.quickAppRewardTimes = quickAppRewardTimes;
            }

            public boolean isQuickAppRewardSwitch() {
                return quickAppRewardSwitch;
            }

            public void setQuickAppRewardSwitch(boolean quickAppRewardSwitch) {
                this.quickAppRewardSwitch = quickAppRewardSwitch;
            }

            public LineupConfig getLineupConfig() {
                return lineupConfig;
            }

            public void setLineupConfig(LineupConfig lineupConfig) {
                this.lineupConfig = lineupConfig;
            }

            public boolean isGotItSwitch() {
                return gotItSwitch;
            }

            public void setGotItSwitch(boolean gotItSwitch) {
                this.gotItSwitch = gotItSwitch;
            }

            public boolean isAssistSwitch() {
                return assistSwitch;
            }

            public void setAssistSwitch(boolean assistSwitch) {
                this.assistSwitch = assistSwitch;
            }

            public int getAssistTime() {
                return assistTime;
            }

            public void setAssistTime(int assistTime) {
                this.assistTime = assistTime;
            }

            public int getNextCountdown() {
                return nextCountdown;
            }

            public void setNextCountdown(int nextCountdown) {
                this.nextCountdown = nextCountdown;
            }

            public int getAssistLimit() {
                return assistLimit;
            }

            public void setAssistLimit(int assistLimit) {
                this.assistLimit = assistLimit;
            }

            public int getAssistTimesLimit() {
                return assistTimesLimit;
            }

            public void setAssistTimesLimit(int assistTimesLimit) {
                this.assistTimesLimit = assistTimesLimit;
            }

            public List<RewardUser> getAssistRewards() {
                return assistRewards;
            }

            public void setAssistRewards(List<RewardUser> assistRewards) {
                this.assistRewards = assistRewards;
            }

            /**
             * Returns -1 when the setter was never called, because of the field initializer, not
             * 0.
             */
            public int getNoMoreTimes() {
                return noMoreTimes;
            }

            public void setNoMoreTimes(int noMoreTimes) {
                this.noMoreTimes = noMoreTimes;
            }

            public SuperRedConfig getWithdrawalRedConfig() {
                return withdrawalRedConfig;
            }

            public void setWithdrawalRedConfig(SuperRedConfig withdrawalRedConfig) {
                this.withdrawalRedConfig = withdrawalRedConfig;
            }

            public SuperRedConfig getCpmRedConfig() {
                return cpmRedConfig;
            }

            public void setCpmRedConfig(SuperRedConfig cpmRedConfig) {
                this.cpmRedConfig = cpmRedConfig;
            }

            public SuperRedConfig getStopRedConfig() {
                return stopRedConfig;
            }

            public void setStopRedConfig(SuperRedConfig stopRedConfig) {
                this.stopRedConfig = stopRedConfig;
            }

            public SuperRedConfig getOutRedConfig() {
                return outRedConfig;
            }

            public void setOutRedConfig(SuperRedConfig outRedConfig) {
                this.outRedConfig = outRedConfig;
            }

            public boolean isAutomaticSkipSwitch() {
                return automaticSkipSwitch;
            }

            public void setAutomaticSkipSwitch(boolean automaticSkipSwitch) {
                this.automaticSkipSwitch = automaticSkipSwitch;
            }

            public String getAutomaticallySkipCopywriting() {
                return automaticallySkipCopywriting;
            }

            public void setAutomaticallySkipCopywriting(String automaticallySkipCopywriting) {
                this.automaticallySkipCopywriting = automaticallySkipCopywriting;
            }

            public List<AutomaticConfig> getAutomaticConfig() {
                return automaticConfig;
            }

            public void setAutomaticConfig(List<AutomaticConfig> automaticConfig) {
                this.automaticConfig = automaticConfig;
            }

            public int getAutomaticDailyLimit() {
                return automaticDailyLimit;
            }

            public void setAutomaticDailyLimit(int automaticDailyLimit) {
                this.automaticDailyLimit = automaticDailyLimit;
            }

            public int getIncentiveEcpm() {
                return incentiveEcpm;
            }

            public void setIncentiveEcpm(int incentiveEcpm) {
                this.incentiveEcpm = incentiveEcpm;
            }

            public boolean isLargeexposedSwitch() {
                return largeexposedSwitch;
            }

            public void setLargeexposedSwitch(boolean largeexposedSwitch) {
                this.largeexposedSwitch = largeexposedSwitch;
            }

            public boolean isPushSwitch() {
                return pushSwitch;
            }

            public void setPushSwitch(boolean pushSwitch) {
                this.pushSwitch = pushSwitch;
            }

            public int getPushTime() {
                return pushTime;
            }

            public void setPushTime(int pushTime) {
                this.pushTime = pushTime;
            }

            public WithdrawConfig getWithdrawConfig() {
                return withdrawConfig;
            }

            public void setWithdrawConfig(WithdrawConfig withdrawConfig) {
                this.withdrawConfig = withdrawConfig;
            }

            public int getSkipTime() {
                return skipTime;
            }

            public void setSkipTime(int skipTime) {
                this.skipTime = skipTime;
            }

            public boolean isSkipTimeSwitch() {
                return skipTimeSwitch;
            }

            public void setSkipTimeSwitch(boolean skipTimeSwitch) {
                this.skipTimeSwitch = skipTimeSwitch;
            }

            public boolean isSkipOffSwitch() {
                return skipOffSwitch;
            }

            public void setSkipOffSwitch(boolean skipOffSwitch) {
                this.skipOffSwitch = skipOffSwitch;
            }

            public String getPermissionVideoUrl() {
                return permissionVideoUrl;
            }

            public void setPermissionVideoUrl(String permissionVideoUrl) {
                this.permissionVideoUrl = permissionVideoUrl;
            }

            public String getPermissionGif() {
                return permissionGif;
            }

            public void setPermissionGif(String permissionGif) {
                this.permissionGif = permissionGif;
            }

            /**
             * Returns -1 until setAutoLuckyTime runs, for the same reason as getNoMoreTimes.
             */
            public int getAutoLuckyTime() {
                return autoLuckyTime;
            }

            public void setAutoLuckyTime(int autoLuckyTime) {
                this.autoLuckyTime = autoLuckyTime;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(String paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public List<String> getWhiteList() {
                return whiteList;
            }

            public void setWhiteList(List<String> whiteList) {
                this.whiteList = whiteList;
            }

            public boolean isSuperRedSwitch() {
                return superRedSwitch;
            }

            public void setSuperRedSwitch(boolean superRedSwitch) {
                this.superRedSwitch = superRedSwitch;
            }

            /**
             * Returns -1 until setAccumulatedFirstTimes runs; 0 appears only after an explicit
             * set.
             */
            public int getAccumulatedFirstTimes() {
                return accumulatedFirstTimes;
            }

            public void setAccumulatedFirstTimes(int accumulatedFirstTimes) {
                this.accumulatedFirstTimes = accumulatedFirstTimes;
            }

            public int getAccumulatedIntervalTimes() {
                return accumulatedIntervalTimes;
            }

            public void setAccumulatedIntervalTimes(int accumulatedIntervalTimes) {
                this.accumulatedIntervalTimes = accumulatedIntervalTimes;
            }

            public int getAccumulatedLimit() {
                return accumulatedLimit;
            }

            public void setAccumulatedLimit(int accumulatedLimit) {
                this.accumulatedLimit = accumulatedLimit;
            }

            public int getSkipTimes() {
                return skipTimes;
            }

            public void setSkipTimes(int skipTimes) {
                this.skipTimes = skipTimes;
            }

            public int getDifficultiesTimes() {
                return difficultiesTimes;
            }

            public void setDifficultiesTimes(int difficultiesTimes) {
                this.difficultiesTimes = difficultiesTimes;
            }

            public int getSecondsCount() {
                return secondsCount;
            }

            public void setSecondsCount(int secondsCount) {
                this.secondsCount = secondsCount;
            }

            public boolean isHookQuickAppSwitch() {
                return hookQuickAppSwitch;
            }

            public void setHookQuickAppSwitch(boolean hookQuickAppSwitch) {
                this.hookQuickAppSwitch = hookQuickAppSwitch;
            }

            public int getRewardScheme() {
                return rewardScheme;
            }

            public void setRewardScheme(int rewardScheme) {
                this.rewardScheme = rewardScheme;
            }

            public List<String> getQuickAppList() {
                return quickAppList;
            }

            public void setQuickAppList(List<String> quickAppList) {
                this.quickAppList = quickAppList;
            }

            public boolean isUnstartedSwitch() {
                return unstartedSwitch;
            }

            public void setUnstartedSwitch(boolean unstartedSwitch) {
                this.unstartedSwitch = unstartedSwitch;
            }

            public int getUnstartedTime() {
                return unstartedTime;
            }

            public void setUnstartedTime(int unstartedTime) {
                this.unstartedTime = unstartedTime;
            }

            public int getAdvertisingTime() {
                return advertisingTime;
            }

            public void setAdvertisingTime(int advertisingTime) {
                this.advertisingTime = advertisingTime;
            }

            public int getAdvTimes() {
                return advTimes;
            }

            public void setAdvTimes(int advTimes) {
                this.advTimes = advTimes;
            }

            public int getWakeupNtervalDay() {
                return wakeupNtervalDay;
            }

            public void setWakeupNtervalDay(int wakeupNtervalDay) {
                this.wakeupNtervalDay = wakeupNtervalDay;
            }

            public boolean isWakeupSetSwitch() {
                return wakeupSetSwitch;
            }

            public void setWakeupSetSwitch(boolean wakeupSetSwitch) {
                this.wakeupSetSwitch = wakeupSetSwitch;
            }

            public int getWakeupRetryTime() {
                return wakeupRetryTime;
            }

            public void setWakeupRetryTime(int wakeupRetryTime) {
                this.wakeupRetryTime = wakeupRetryTime;
            }

            public boolean isRequestPermission() {
                return requestPermission;
            }

            public void setRequestPermission(boolean requestPermission) {
                this.requestPermission = requestPermission;
            }

            public int getWakeUpLimit() {
                return wakeUpLimit;
            }

            public void setWakeUpLimit(int wakeUpLimit) {
                this.wakeUpLimit = wakeUpLimit;
            }

            public int getAdWakeUpNternal() {
                return adWakeUpNternal;
            }

            public void setAdWakeUpNternal(int adWakeUpNternal) {
                this.adWakeUpNternal = adWakeUpNternal;
            }

            public int getWakeUpNtervalFirst() {
                return wakeUpNtervalFirst;
            }

            public void setWakeUpNtervalFirst(int wakeUpNtervalFirst) {
                this.wakeUpNtervalFirst = wakeUpNtervalFirst;
            }

            public int getWakeUpNterval() {
                return wakeUpNterval;
            }

            public void setWakeUpNterval(int wakeUpNterval) {
                this.wakeUpNterval = wakeUpNterval;
            }

            public String getWallpaperPreviewUrl() {
                return wallpaperPreviewUrl;
            }

            public void setWallpaperPreviewUrl(String wallpaperPreviewUrl) {
                this.wallpaperPreviewUrl = wallpaperPreviewUrl;
            }

            public String getWallpaperUrl() {
                return wallpaperUrl;
            }

            public void setWallpaperUrl(String wallpaperUrl) {
                this.wallpaperUrl = wallpaperUrl;
            }

            public int getWallpaperDisplayLimit() {
                return wallpaperDisplayLimit;
            }

            public void setWallpaperDisplayLimit(int wallpaperDisplayLimit) {
                this.wallpaperDisplayLimit = wallpaperDisplayLimit;
            }

            public boolean isWallpaperDisplay() {
                return wallpaperDisplay;
            }

            public void setWallpaperDisplay(boolean wallpaperDisplay) {
                this.wallpaperDisplay = wallpaperDisplay;
            }

            public boolean isWallpaperSwitch() {
                return wallpaperSwitch;
            }

            public void setWallpaperSwitch(boolean wallpaperSwitch) {
                this.wallpaperSwitch = wallpaperSwitch;
            }

            public String getAutoJumpTag() {
                return autoJumpTag;
            }

            public void setAutoJumpTag(String autoJumpTag) {
                this.autoJumpTag = autoJumpTag;
            }

            public String getShowSignDialogTag() {
                return showSignDialogTag;
            }

            public void setShowSignDialogTag(String showSignDialogTag) {
                this.showSignDialogTag = showSignDialogTag;
            }

            public int getNewcomerAutoClickTime() {
                return newcomerAutoClickTime;
            }

            public void setNewcomerAutoClickTime(int newcomerAutoClickTime) {
                this.newcomerAutoClickTime = newcomerAutoClickTime;
            }

            public boolean isShouldPlayNewcomerVideo() {
                return shouldPlayNewcomerVideo;
            }

            public void setShouldPlayNewcomerVideo(boolean shouldPlayNewcomerVideo) {
                this.shouldPlayNewcomerVideo = shouldPlayNewcomerVideo;
            }

            public boolean isUninstallVideoSwitch() {
                return uninstallVideoSwitch;
            }

            public void setUninstallVideoSwitch(boolean uninstallVideoSwitch) {
                this.uninstallVideoSwitch = uninstallVideoSwitch;
            }

            public int getUninstallTimes() {
                return uninstallTimes;
            }

            public void setUninstallTimes(int uninstallTimes) {
                this.uninstallTimes = uninstallTimes;
            }

            public boolean isRequestLocation() {
                return requestLocation;
            }

            public void setRequestLocation(boolean requestLocation) {
                this.requestLocation = requestLocation;
            }

            public boolean isRewardNumberAnimationSwitch() {
                return rewardNumberAnimationSwitch;
            }

            public void setRewardNumberAnimationSwitch(boolean rewardNumberAnimationSwitch) {
                this.rewardNumberAnimationSwitch = rewardNumberAnimationSwitch;
            }

            public boolean isShouldBindWechat() {
                return shouldBindWechat;
            }

            public void setShouldBindWechat(boolean shouldBindWechat) {
                this.shouldBindWechat = shouldBindWechat;
            }

            public int getCashSuccessTime() {
                return cashSuccessTime;
            }

            public void setCashSuccessTime(int cashSuccessTime) {
                this.cashSuccessTime = cashSuccessTime;
            }

            public boolean isCashSuccess() {
                return cashSuccess;
            }

            public void setCashSuccess(boolean cashSuccess) {
                this.cashSuccess = cashSuccess;
            }

            public boolean isSignShouldPlayVideo() {
                return signShouldPlayVideo;
            }

            public void setSignShouldPlayVideo(boolean signShouldPlayVideo) {
                this.signShouldPlayVideo = signShouldPlayVideo;
            }

            public ActivitySwitch getActivitySwitch() {
                return activitySwitch;
            }

            public void setActivitySwitch(ActivitySwitch activitySwitch) {
                this.activitySwitch = activitySwitch;
            }

            public String getPhoneRule() {
                return phoneRule;
            }

            public void setPhoneRule(String phoneRule) {
                this.phoneRule = phoneRule;
            }

            public int getRedEnvelopeTime() {
                return redEnvelopeTime;
            }

            public void setRedEnvelopeTime(int redEnvelopeTime) {
                this.redEnvelopeTime = redEnvelopeTime;
            }

            public String getHundredRule() {
                return hundredRule;
            }

            public void setHundredRule(String hundredRule) {
                this.hundredRule = hundredRule;
            }

            public List<RewardUser> getRewardUsers() {
                return rewardUsers;
            }

            public void setRewardUsers(List<RewardUser> rewardUsers) {
                this.rewardUsers = rewardUsers;
            }

            public LuckPopConfig getLuckPopConfig() {
                return luckPopConfig;
            }

            public void setLuckPopConfig(LuckPopConfig luckPopConfig) {
                this.luckPopConfig = luckPopConfig;
            }

            public String getInviteImgUrl() {
                return inviteImgUrl;
            }

            public void setInviteImgUrl(String inviteImgUrl) {
                this.inviteImgUrl = inviteImgUrl;
            }

            public String getCalendarUrl() {
                return calendarUrl;
            }

            public void setCalendarUrl(String calendarUrl) {
                this.calendarUrl = calendarUrl;
            }

            public String getInvited_download() {
                return invited_download;
            }

            public void setInvited_download(String invited_download) {
                this.invited_download = invited_download;
            }

            public boolean isInvited_pop_switch() {
                return invited_pop_switch;
            }

            public void setInvited_pop_switch(boolean invited_pop_switch) {
                this.invited_pop_switch = invited_pop_switch;
            }

            public boolean isShouldLoginWechat() {
                return shouldLoginWechat;
            }

            public void setShouldLoginWechat(boolean shouldLoginWechat) {
                this.shouldLoginWechat = shouldLoginWechat;
            }

            public boolean isCalendarButton() {
                return calendarButton;
            }

            public void setCalendarButton(boolean calendarButton) {
                this.calendarButton = calendarButton;
            }

            public boolean isShowNewcomerCountReward() {
                return showNewcomerCountReward;
            }

            public void setShowNewcomerCountReward(boolean showNewcomerCountReward) {
                this.showNewcomerCountReward = showNewcomerCountReward;
            }

            public boolean isShowNewcomerReward() {
                return showNewcomerReward;
            }

            public void setShowNewcomerReward(boolean showNewcomerReward) {
                this.showNewcomerReward = showNewcomerReward;
            }

            public RedemptionTask getRedemptionTask() {
                return redemptionTask;
            }

            public void setRedemptionTask(RedemptionTask redemptionTask) {
                this.redemptionTask = redemptionTask;
            }

            public AppWidget getAppWidget() {
                return appWidget;
            }

            public void setAppWidget(AppWidget appWidget) {
                this.appWidget = appWidget;
            }

            public List<ShortcutList> getShortcutList() {
                return shortcutList;
            }

            public void setShortcutList(List<ShortcutList> shortcutList) {
                this.shortcutList = shortcutList;
            }

            public boolean isScreenAdSwitch() {
                return screenAdSwitch;
            }

            public void setScreenAdSwitch(boolean screenAdSwitch) {
                this.screenAdSwitch = screenAdSwitch;
            }

            public CalendarDialog getCalendarDialog() {
                return calendarDialog;
            }

            public void setCalendarDialog(CalendarDialog calendarDialog) {
                this.calendarDialog = calendarDialog;
            }

            /**
             * Returns the Value record, not the enclosing LaunchConfig's string value.
             */
            public Value getValue() {
                return value;
            }

            public void setValue(Value value) {
                this.value = value;
            }

            /**
             * Returns the list of CashRule records; the CashRule class itself carries a double and
             * a list of Integer.
             */
            public List<CashRule> getCashRule() {
                return cashRule;
            }

            public void setCashRule(List<CashRule> cashRule) {
                this.cashRule = cashRule;
            }

            public String getWechatButton() {
                return wechatButton;
            }

            public void setWechatButton(String wechatButton) {
                this.wechatButton = wechatButton;
            }

            public boolean isPermissionsPop() {
                return permissionsPop;
            }

            public void setPermissionsPop(boolean permissionsPop) {
                this.permissionsPop = permissionsPop;
            }

            public boolean isUploadAttribution() {
                return uploadAttribution;
            }

            public void setUploadAttribution(boolean uploadAttribution) {
                this.uploadAttribution = uploadAttribution;
            }

            public CashTip getCashTip() {
                return cashTip;
            }

            public void setCashTip(CashTip cashTip) {
                this.cashTip = cashTip;
            }

            public List<IconConfig> getIconConfig() {
                return iconConfig;
            }

            public void setIconConfig(List<IconConfig> iconConfig) {
                this.iconConfig = iconConfig;
            }

            public int getNoticeTime() {
                return noticeTime;
            }

            public void setNoticeTime(int noticeTime) {
                this.noticeTime = noticeTime;
            }

            public boolean isSysListSwitch() {
                return sysListSwitch;
            }

            public void setSysListSwitch(boolean sysListSwitch) {
                this.sysListSwitch = sysListSwitch;
            }

            public List<NoticeTip> getNoticeTip() {
                return noticeTip;
            }

            public void setNoticeTip(List<NoticeTip> noticeTip) {
                this.noticeTip = noticeTip;
            }

            public CashTaskPop getCashTaskPop() {
                return cashTaskPop;
            }

            public void setCashTaskPop(CashTaskPop cashTaskPop) {
                this.cashTaskPop = cashTaskPop;
            }

            public boolean isCalendarShow() {
                return calendarShow;
            }

            public void setCalendarShow(boolean calendarShow) {
                this.calendarShow = calendarShow;
            }

            public String getSignJump() {
                return signJump;
            }

            public void setSignJump(String signJump) {
                this.signJump = signJump;
            }

            public boolean isRewardCloseSwitch() {
                return rewardCloseSwitch;
            }

            public void setRewardCloseSwitch(boolean rewardCloseSwitch) {
                this.rewardCloseSwitch = rewardCloseSwitch;
            }

            public int getRewardCloseTime() {
                return rewardCloseTime;
            }

            public void setRewardCloseTime(int rewardCloseTime) {
                this.rewardCloseTime = rewardCloseTime;
            }

            public boolean isColleSwtich() {
                return colleSwtich;
            }

            public void setColleSwtich(boolean colleSwtich) {
                this.colleSwtich = colleSwtich;
            }

            public boolean isLoginAdSwtich() {
                return loginAdSwtich;
            }

            public void setLoginAdSwtich(boolean loginAdSwtich) {
                this.loginAdSwtich = loginAdSwtich;
            }

            public NewComerPacket getNewComerPacket() {
                return newComerPacket;
            }

            public void setNewComerPacket(NewComerPacket newComerPacket) {
                this.newComerPacket = newComerPacket;
            }

            public int getRedPacketFlow() {
                return redPacketFlow;
            }

            public void setRedPacketFlow(int redPacketFlow) {
                this.redPacketFlow = redPacketFlow;
            }

            public int getNewGuideFlow() {
                return newGuideFlow;
            }

            public void setNewGuideFlow(int newGuideFlow) {
                this.newGuideFlow = newGuideFlow;
            }

            public boolean isUpgradeSwitch() {
                return upgradeSwitch;
            }

            public void setUpgradeSwitch(boolean upgradeSwitch) {
                this.upgradeSwitch = upgradeSwitch;
            }

            public List<VersionUpdate> getUpgradeConfig() {
                return upgradeConfig;
            }

            public void setUpgradeConfig(List<VersionUpdate> upgradeConfig) {
                this.upgradeConfig = upgradeConfig;
            }

            /**
             * Reads the capitalized field AdDeductedSwitch; the accessor name follows the usual is
             * prefix.
             */
            public boolean isAdDeductedSwitch() {
                return AdDeductedSwitch;
            }

            public void setAdDeductedSwitch(boolean adDeductedSwitch) {
                AdDeductedSwitch = adDeductedSwitch;
            }

            public int getCashThreshold() {
                return cashThreshold;
            }

            public void setCashThreshold(int cashThreshold) {
                this.cashThreshold = cashThreshold;
            }

            public int getAdInterval() {
                return adInterval;
            }

            public void setAdInterval(int adInterval) {
                this.adInterval = adInterval;
            }

            public int getPositionRequestTime() {
                return positionRequestTime;
            }

            public void setPositionRequestTime(int positionRequestTime) {
                this.positionRequestTime = positionRequestTime;
            }

            public int getAdNumberLimit() {
                return AdNumberLimit;
            }

            public void setAdNumberLimit(int adNumberLimit) {
                AdNumberLimit = adNumberLimit;
            }

            public String getAdLimitTips() {
                return AdLimitTips;
            }

            public void setAdLimitTips(String adLimitTips) {
                AdLimitTips = adLimitTips;
            }

            public RiskConfig getRiskConfig() {
                return riskConfig;
            }

            public void setRiskConfig(RiskConfig riskConfig) {
                this.riskConfig = riskConfig;
            }

            public int getCashAdLimit() {
                return cashAdLimit;
            }

            public void setCashAdLimit(int cashAdLimit) {
                this.cashAdLimit = cashAdLimit;
            }

            public String getCashAdLimitJump() {
                return cashAdLimitJump;
            }

            public void setCashAdLimitJump(String cashAdLimitJump) {
                this.cashAdLimitJump = cashAdLimitJump;
            }

            public boolean isBoxPop() {
                return boxPop;
            }

            public void setBoxPop(boolean boxPop) {
                this.boxPop = boxPop;
            }

            public boolean isCirclePop() {
                return circlePop;
            }

            public void setCirclePop(boolean circlePop) {
                this.circlePop = circlePop;
            }

            public boolean isBenefitCoinPop() {
                return benefitCoinPop;
            }

            public void setBenefitCoinPop(boolean benefitCoinPop) {
                this.benefitCoinPop = benefitCoinPop;
            }

            public int getDepositAdNumber() {
                return depositAdNumber;
            }

            public void setDepositAdNumber(int depositAdNumber) {
                this.depositAdNumber = depositAdNumber;
            }

            public int getCashCoinNumber() {
                return cashCoinNumber;
            }

            public void setCashCoinNumber(int cashCoinNumber) {
                this.cashCoinNumber = cashCoinNumber;
            }

            public int getCashRedNumber() {
                return cashRedNumber;
            }

            public void setCashRedNumber(int cashRedNumber) {
                this.cashRedNumber = cashRedNumber;
            }

            public String getCashCoinJump() {
                return cashCoinJump;
            }

            public void setCashCoinJump(String cashCoinJump) {
                this.cashCoinJump = cashCoinJump;
            }

            public String getCashRedJump() {
                return cashRedJump;
            }

            public void setCashRedJump(String cashRedJump) {
                this.cashRedJump = cashRedJump;
            }

            public int getVideoAdNumber() {
                return videoAdNumber;
            }

            public void setVideoAdNumber(int videoAdNumber) {
                this.videoAdNumber = videoAdNumber;
            }

            public boolean isSignPopSwitch() {
                return signPopSwitch;
            }

            public void setSignPopSwitch(boolean signPopSwitch) {
                this.signPopSwitch = signPopSwitch;
            }

            public boolean isLodingSwitch() {
                return lodingSwitch;
            }

            public void setLodingSwitch(boolean lodingSwitch) {
                this.lodingSwitch = lodingSwitch;
            }

            public int getGuideTime() {
                return guideTime;
            }

            public void setGuideTime(int guideTime) {
                this.guideTime = guideTime;
            }

            public int getRedPacketTime() {
                return redPacketTime;
            }

            public void setRedPacketTime(int redPacketTime) {
                this.redPacketTime = redPacketTime;
            }

            public int getSignTime() {
                return signTime;
            }

            public void setSignTime(int signTime) {
                this.signTime = signTime;
            }

            public RewardValue getRewardValue() {
                return rewardValue;
            }

            public void setRewardValue(RewardValue rewardValue) {
                this.rewardValue = rewardValue;
            }

            public SignConfig getSignConfig() {
                return signConfig;
            }

            public void setSignConfig(SignConfig signConfig) {
                this.signConfig = signConfig;
            }

            public int getLoginPopTime() {
                return loginPopTime;
            }

            public void setLoginPopTime(int loginPopTime) {
                this.loginPopTime = loginPopTime;
            }

            public boolean isVideoIntroduction() {
                return videoIntroduction;
            }

            public void setVideoIntroduction(boolean videoIntroduction) {
                this.videoIntroduction = videoIntroduction;
            }

            public int getAutoTime() {
                return autoTime;
            }

            public void setAutoTime(int autoTime) {
                this.autoTime = autoTime;
            }

            public int getRedPacketValue() {
                return redPacketValue;
            }

            public void setRedPacketValue(int redPacketValue) {
                this.redPacketValue = redPacketValue;
            }

            public boolean isRedPacketSwitch() {
                return redPacketSwitch;
            }

            public void setRedPacketSwitch(boolean redPacketSwitch) {
                this.redPacketSwitch = redPacketSwitch;
            }

            public CircleShow getCircleShow() {
                return circleShow;
            }

            public void setCircleShow(CircleShow circleShow) {
                this.circleShow = circleShow;
            }

            public boolean isBoxSwitch() {
                return boxSwitch;
            }

            public void setBoxSwitch(boolean boxSwitch) {
                this.boxSwitch = boxSwitch;
            }

            public int getBoxTime() {
                return boxTime;
            }

            public void setBoxTime(int boxTime) {
                this.boxTime = boxTime;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public int getAdLoading() {
                return adLoading;
            }

            public void setAdLoading(int adLoading) {
                this.adLoading = adLoading;
            }

            /**
             * Returns the stored list, so callers that reorder or edit it change what later
             * readers see.
             */
            public List<TabConfig> getTabConfig() {
                return tabConfig;
            }

            public void setTabConfig(List<TabConfig> tabConfig) {
                this.tabConfig = tabConfig;
            }

            /**
             * Returns the stored minimum without comparing it with getLoadingTimeMax, so callers
             * must handle a pair given in the wrong order.
             */
            public int getLoadingTimeMin() {
                return loadingTimeMin;
            }

            public void setLoadingTimeMin(int loadingTimeMin) {
                this.loadingTimeMin = loadingTimeMin;
            }

            public int getLoadingTimeMax() {
                return loadingTimeMax;
            }

            public void setLoadingTimeMax(int loadingTimeMax) {
                this.loadingTimeMax = loadingTimeMax;
            }

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }

            public String getPromptTimeOut() {
                return promptTimeOut;
            }

            public void setPromptTimeOut(String promptTimeOut) {
                this.promptTimeOut = promptTimeOut;
            }

            public String getUserAgreement() {
                return userAgreement;
            }

            public void setUserAgreement(String userAgreement) {
                this.userAgreement = userAgreement;
            }

            public String getPrivacyPolicy() {
                return privacyPolicy;
            }

            public void setPrivacyPolicy(String privacyPolicy) {
                this.privacyPolicy = privacyPolicy;
            }
        }
    }
}
