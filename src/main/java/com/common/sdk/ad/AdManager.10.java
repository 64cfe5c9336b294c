package com.common.sdk.ad;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.anythink.network.sigmob.SigmobATRewardedVideoAdapter;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.common.sdk.bean.CommonAdBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.ad.BaiduAdBean;
import com.common.sdk.bean.ad.BaiduFullscreenAdBean;
import com.common.sdk.bean.ad.CsjAppInfoBean;
import com.common.sdk.bean.ad.GdtAppInfoBean;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/**
 * Extracts the advertiser behind a rewarded-video ad from each network adapter's internal objects.
 * It writes the developer to ctm_field_5, the app name to 6, the package or product id to 7 and a
 * category label to 9, and collects title, description and button text in a CommonAdBean.
 */
public class AdManager {

    // Reads advertiser details out of the network adapter's private ad objects by reflection
    // and stores them in the log bean; the field names follow the obfuscated ad SDKs.
    public void setAdvertiserInfo(ATAdInfo adInfo, LogBean ctmLog) {
        // Shared by every case. Only one case runs per call, so each case finds these in their
        // initial null state.
        Object proxy = null;
        Field proxyField = null;
        try {
            Class<? extends ATAdInfo> clazz = adInfo.getClass();
            clazz.getDeclaredFields();
            // getDeclaredField only sees fields declared on that exact class, never inherited
            // ones, so this works only while the runtime class of adInfo itself declares "a". The
            // same rule sets every getSuperclass() hop count below.
            Field ad = clazz.getDeclaredField("a");
            ad.setAccessible(true);
            // Collects title, description and button text, and is serialized into the log's ad
            // title at the end.
            CommonAdBean ad_content = new CommonAdBean();

            ad.getClass().getDeclaredFields();
            LogUtils.d("sss");
            switch (adInfo.getNetworkFirmId()){
                case 8:
                    // The cast must match the network id. A mismatch throws ClassCastException,
                    // which only the outer catch handles, so the whole method ends without writing
                    // the ad title.
                    GDTATRewardedVideoAdapter gdtATRewardedVideoAdapter = (GDTATRewardedVideoAdapter) ad.get(adInfo);
                    Class<? extends GDTATRewardedVideoAdapter> gdtATRewardedVideoAdapterClass = gdtATRewardedVideoAdapter.getClass();
                    try {
                        proxyField = gdtATRewardedVideoAdapterClass.getDeclaredField("a");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    try {
                        proxy = proxyField.get(gdtATRewardedVideoAdapter);
                    } catch (Exception e) {
                    }
                    GdtAppInfoBean gdtAppInfoBean = null;
                    Object adTypeInfo = null;
                    if (proxy != null) {
                        Object adImpl = null;
                        try {
                            Class<?> proxyClass = proxy.getClass();
                            Field adImplField;
                            try {
                                // "a" is declared two levels above the proxy's runtime class, so
                                // both superclass hops are required.
                                adImplField = proxyClass.getSuperclass().getSuperclass().getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adImplField = null;
                            }
                            adImplField.setAccessible(true);
                            adImpl = adImplField.get(proxy);
                            System.out.println(adImpl);
                        } catch (Exception e) {
                        }

                        // Each lookup step catches its own exceptions and leaves its result null
                        // on failure. The next step's getClass() then throws into its own catch,
                        // so one missing field makes every later object in the chain null instead
                        // of stopping the method.
                        Object adModel = null;
                        try {
                            Class<?> adImplClass = adImpl.getClass();
                            Field adModelField;
                            try {
                                adModelField = adImplClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adModelField = null;
                            }
                            adModelField.setAccessible(true);
                            adModel = adModelField.get(adImpl);
                            System.out.println(adModel);
                        } catch (Exception e) {
                        }

                        Object adData = null;
                        try {
                            Class<?> adModelClass = adModel.getClass();
                            Field adDataField;
                            try {
                                adDataField = adModelClass.getDeclaredField("o");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adDataField = null;
                            }
                            adDataField.setAccessible(true);
                            adData = adDataField.get(adModel);
                            System.out.println(adData);
                        } catch (Exception e) {
                        }
                        // A Boolean here means "o" held a flag rather than the ad data object, so
                        // that result is treated as a miss and "m" is read instead.
                        if (adData == null || adData instanceof Boolean) {
                            try {
                                Class<?> adModelClass = adModel.getClass();
                                Field adDataField;
                                try {
                                    adDataField = adModelClass.getDeclaredField("m");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    adDataField = null;
                                }
                                adDataField.setAccessible(true);
                                adData = adDataField.get(adModel);
                            } catch (Exception e) {
                            }
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field d0Field;
                            try {
                                d0Field = adDataClass.getDeclaredField("d0");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                d0Field = null;
                            }
                            d0Field.setAccessible(true);
                            adTypeInfo = d0Field.get(adData);
                        } catch (Exception e) {
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field appInfoField;
                            try {
                                appInfoField = adDataClass.getDeclaredField("L");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                appInfoField = null;
                            }
                            appInfoField.setAccessible(true);
                            Object appInfo = appInfoField.get(adData);
                            // Gson parses the field value's toString() output, so the value must
                            // render as JSON matching GdtAppInfoBean. A parse failure is swallowed
                            // and leaves gdtAppInfoBean null, and the next candidate field is
                            // tried.
                            gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                            LogUtils.d("success");
                        } catch (Exception e) {
                        }
                        // App info candidates are tried in the order "L", "N", "M". Each is read
                        // only while the earlier ones produced no bean.
                        if (gdtAppInfoBean == null) {
                            try {
                                Class<?> adDataClass = adData.getClass().getSuperclass();
                                Field appInfoField;
                                try {
                                    appInfoField = adDataClass.getDeclaredField("N");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    appInfoField = null;
                                }
                                appInfoField.setAccessible(true);
                                Object appInfo = appInfoField.get(adData);
                                gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                                LogUtils.d("success");
                            } catch (Exception e) {
                            }
                        }
                        if (gdtAppInfoBean == null) {
                            try {
                                Class<?> adDataClass = adData.getClass().getSuperclass();
                                Field appInfoField = null;
                                try {
                                    appInfoField = adDataClass.getDeclaredField("M");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                }
                                appInfoField.setAccessible(true);
                                Object appInfo = appInfoField.get(adData);
                                gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                                LogUtils.d("success");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // The mBaseAdAdapterProxy field is declared three superclasses above the
                        // adapter's runtime class, so exactly three hops are needed for
                        // getDeclaredField to find it.
                        Class<?> superclass = gdtATRewardedVideoAdapterClass.getSuperclass().getSuperclass().getSuperclass();
                        try {
                            proxyField = superclass.getDeclaredField("mBaseAdAdapterProxy");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        proxyField.setAccessible(true);
                        try {
                            proxy = proxyField.get(gdtATRewardedVideoAdapter);
                        } catch (Exception e) {
                        }

                        Object mC = null;
                        try {
                            Class<?> mCC = proxy.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCC.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            mC = Bfield.get(proxy);
                        } catch (Exception e) {
                        }

                        Object rewardAd = null;
                        try {
                            Class<?> rewardAdClass = mC.getClass();
                            Field rewardAdField;
                            try {
                                rewardAdField = rewardAdClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                rewardAdField = null;
                            }
                            rewardAdField.setAccessible(true);
                            rewardAd = rewardAdField.get(mC);
                        } catch (Exception e) {
                        }

                        Object adImpl = null;
                        try {
                            Class<?> adImplClass = rewardAd.getClass().getSuperclass().getSuperclass();
                            Field adImplField;
                            try {
                                adImplField = adImplClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adImplField = null;
                            }
                            adImplField.setAccessible(true);
                            adImpl = adImplField.get(rewardAd);
                        } catch (Exception e) {
                        }

                        Object adModel = null;
                        try {
                            Class<?> adImplClass = adImpl.getClass();
                            Field adModelField;
                            try {
                                adModelField = adImplClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adModelField = null;
                            }
                            adModelField.setAccessible(true);
                            adModel = adModelField.get(adImpl);
                        } catch (Exception e) {
                        }

                        Object adDataHolder = null;
                        try {
                            Class<?> adModelClass = adModel.getClass();
                            Field adDataHolderField;
                            try {
                                adDataHolderField = adModelClass.getDeclaredField("b");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adDataHolderField = null;
                            }
                            adDataHolderField.setAccessible(true);
                            adDataHolder = adDataHolderField.get(adModel);
                        } catch (Exception e) {
                        }

                        Object adData = null;
                        try {
                            Class<?> adDataHolderClass = adDataHolder.getClass();
                            Field adDataField;
                            try {
                                adDataField = adDataHolderClass.getDeclaredField("B");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adDataField = null;
                            }
                            adDataField.setAccessible(true);
                            adData = adDataField.get(adDataHolder);
                        } catch (Exception e) {
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field d0Field;
                            try {
                                d0Field = adDataClass.getDeclaredField("d0");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                d0Field = null;
                            }
                            d0Field.setAccessible(true);
                            adTypeInfo = d0Field.get(adData);
                            System.out.println(adTypeInfo);
                        } catch (Exception e) {
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field appInfoField;
                            try {
                                appInfoField = adDataClass.getDeclaredField("L");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                appInfoField = null;
                            }
                            appInfoField.setAccessible(true);
                            Object appInfo = appInfoField.get(adData);
                            gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                            LogUtils.d("success");
                        } catch (Exception e) {
                        }
                    }
                    // Content fields are copied before the type check, so they are set for
                    // mini-program, download and other GDT ads alike.
                    if (gdtAppInfoBean != null) {
                        ad_content.setTxt(gdtAppInfoBean.getTxt());
                        ad_content.setDesc(gdtAppInfoBean.getDesc());
                        ad_content.setButton_txt(gdtAppInfoBean.getCompliance_button_txt());
                        ad_content.setAppcategoryname(gdtAppInfoBean.getAppcategoryname());
                        ad_content.setUser_city(gdtAppInfoBean.getUser_city());
                        ad_content.setVideo_duration(gdtAppInfoBean.getVideo_duration());
                    }
                    // adTypeInfo, read from "d0", must be non-null here. Otherwise toString()
                    // throws into the outer catch and nothing after this point, including the ad
                    // title, is written.
                    if (adTypeInfo.toString().contains("微信")) {
                        // Ads whose type text contains 微信 get only an app name and the
                        // mini-program label. The break then skips the author, package and
                        // download classification below.
                        if (gdtAppInfoBean != null) {
                            ctmLog.setCtm_field_6(gdtAppInfoBean.getExt().getAppname());
                            ctmLog.setCtm_field_9("微信小程序");
                        }
                        LogUtils.d("sss");
                        break;
                    }
                    if (gdtAppInfoBean != null) {
                        ctmLog.setCtm_field_5(gdtAppInfoBean.getExt().getApp_channel_info().getAuthor_name());
                        ctmLog.setCtm_field_6(gdtAppInfoBean.getExt().getApp_channel_info().getApp_name());
                        ctmLog.setCtm_field_7(gdtAppInfoBean.getExt().getPackagename());
                    }
                    // Type text containing 下载 marks an app download. Any other text falls through
                    // to the mixed quick-app, form and e-commerce label.
                    if (adTypeInfo.toString().contains("下载")) {
                        ctmLog.setCtm_field_9("app下载类");
                        break;
                    }
                    ctmLog.setCtm_field_9("快应用、表单类、电商类");
                    break;

                case 22:
                    BaiduATRewardedVideoAdapter baiduATRewardedVideoAdapter = (BaiduATRewardedVideoAdapter)ad.get(adInfo);
                    Class<? extends BaiduATRewardedVideoAdapter> baiduATRewardedVideoAdapterClass = baiduATRewardedVideoAdapter.getClass();
                    try {
                        proxyField = baiduATRewardedVideoAdapterClass.getDeclaredField("a");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    try {
                        proxy = proxyField.get(baiduATRewardedVideoAdapter);
                    } catch (Exception e) {
                    }
                    BaiduAdBean baiduAdBean = null;
                    // A non-null "a" field gives a direct route to the ad product. Otherwise the
                    // ad is reached through mBaseAdAdapterProxy, which has two sub-paths depending
                    // on whether "a" of the container is set.
                    if(proxy != null) {
                        Object mAdProd = null;
                        Class<?> clazz5 = proxy.getClass();
                        try {
                            Field mAdProdField;
                            try {
                                mAdProdField = clazz5.getDeclaredField("mAdProd");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                mAdProdField = null;
                            }
                            mAdProdField.setAccessible(true);
                            mAdProd = mAdProdField.get(proxy);
                        } catch (Exception e) {
                        }

                        Object B = null;
                        try {
                            Class<?> mAdProdClass = mAdProd.getClass();
                            Field Bfield;
                            try {
                                Bfield = mAdProdClass.getDeclaredField("B");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            B = Bfield.get(mAdProd);
                        } catch (Exception e) {
                        }

                        Object obj = null;
                        try {
                            Class<?> AdClass = B.getClass();
                            Field Ai;
                            try {
                                Ai = AdClass.getDeclaredField("ai");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Ai = null;
                            }
                            Ai.setAccessible(true);
                            obj = Ai.get(B);
                        } catch (Exception e) {
                        }

                        // The "ai" value is parsed as JSON into BaiduAdBean, so its toString()
                        // must produce JSON of that shape.
                        baiduAdBean = JsonUtil.createGson().fromJson(obj.toString(), BaiduAdBean.class);
                    }else {
                        Object obt = null;
                        try {
                            Class<? extends BaiduATRewardedVideoAdapter> clz = baiduATRewardedVideoAdapter.getClass();
                            Field fff;
                            try {
                                fff = clz.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mBaseAdAdapterProxy");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                fff = null;
                            }
                            fff.setAccessible(true);
                            obt = fff.get(baiduATRewardedVideoAdapter);
                        } catch (Exception e) {
                        }

                        Object mC = null;
                        try {
                            Class<?> mCC = obt.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCC.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            mC = Bfield.get(obt);
                        } catch (Exception e) {
                        }

                        Object km = null;
                        try {
                            Class<?> mCCC = mC.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCCC.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            km = Bfield.get(mC);
                        } catch (Exception e) {
                        }

                        if (km != null) {
                            Object mAdProd = null;
                            try {
                                Class<?> kmClass = km.getClass();
                                Field mAdProdField;
                                try {
                                    mAdProdField = kmClass.getDeclaredField("mAdProd");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    mAdProdField = null;
                                }
                                mAdProdField.setAccessible(true);
                                mAdProd = mAdProdField.get(km);
                            } catch (Exception e) {
                            }

                            Object B = null;
                            try {
                                Class<?> mAdProdClass = mAdProd.getClass();
                                Field Bfield;
                                try {
                                    // On this path "B" is declared on the superclass of the ad
                                    // product, not on the product class as in the direct route
                                    // above.
                                    Bfield = mAdProdClass.getSuperclass().getDeclaredField("B");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    Bfield = null;
                                }
                                Bfield.setAccessible(true);
                                B = Bfield.get(mAdProd);
                            } catch (Exception e) {
                            }

                            Object obj = null;
                            try {
                                Class<?> AdClass = B.getClass();
                                Field Ai;
                                try {
                                    Ai = AdClass.getDeclaredField("ai");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    Ai = null;
                                }
                                Ai.setAccessible(true);
                                obj = Ai.get(B);
                            } catch (Exception e) {
                            }

                            baiduAdBean = JsonUtil.createGson().fromJson(obj.toString(), BaiduAdBean.class);
                        } else {
                            // With no "a" object, the ad is read through "b" and its
                            // mNativeInterstitialAdProd chain, ending in a JSON list of ads.
                            try {
                                Class<?> mCCC = mC.getClass();
                                Field Bfield;
                                try {
                                    Bfield = mCCC.getDeclaredField("b");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    Bfield = null;
                                }
                                Bfield.setAccessible(true);
                                km = Bfield.get(mC);
                            } catch (Exception e) {
                            }

                            Object mAdQr = null;
                            try {
                                Class<?> mCCCm = km.getClass();
                                Field mAdQrField;
                                try {
                                    mAdQrField = mCCCm.getDeclaredField("mNativeInterstitialAdProd");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    mAdQrField = null;
                                }
                                mAdQrField.setAccessible(true);
                                mAdQr = mAdQrField.get(km);
                            } catch (Exception e) {
                            }

                            Object ybm = null;

                            try {
                                Class<?> mAdequrClass = mAdQr.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getSuperclass().getDeclaredField("m");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                ybm = ybmField.get(mAdQr);
                            } catch (Exception e) {
                            }

                            Object mTemplateInfo = null;
                            try {
                                Class<?> ybmClass = ybm.getClass();
                                Field templateInfoField;
                                try {
                                    templateInfoField = ybmClass.getDeclaredField("adProdTemplate");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    templateInfoField = null;
                                }
                                templateInfoField.setAccessible(true);
                                mTemplateInfo = templateInfoField.get(ybm);
                            } catch (Exception e) {
                            }

                            Object iz = null;

                            try {
                                Class<?> mTemplateInfoClass = mTemplateInfo.getClass();
                                Field izField;
                                try {
                                    izField = mTemplateInfoClass.getDeclaredField("f");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    izField = null;
                                }
                                izField.setAccessible(true);
                                iz = izField.get(mTemplateInfo);
                            } catch (Exception e) {
                            }

                            Object at = null;

                            try {
                                Class<?> izClass = iz.getClass();
                                Field atField;
                                try {
                                    atField = izClass.getDeclaredField("o");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    atField = null;
                                }
                                atField.setAccessible(true);
                                at = atField.get(iz);
                            } catch (Exception e) {
                            }

                            BaiduFullscreenAdBean baiduFullscreenAdBean = JsonUtil.createGson().fromJson(at.toString(), BaiduFullscreenAdBean.class);
                            // Only the first ad in the list is used. A null bean or an empty list
                            // leaves baiduAdBean null, so no Baidu fields are logged.
                            if (baiduFullscreenAdBean != null && !ListUtil.isEmpty(baiduFullscreenAdBean.getAd())) {
                                baiduAdBean = (BaiduAdBean) baiduFullscreenAdBean.getAd().get(0);
                            }
                            LogUtils.d("success");
                        }
                    }
                    // Every Baidu ad that yields a bean is labelled an app download, and its app
                    // name doubles as the content title.
                    if (baiduAdBean != null){
                        ctmLog.setCtm_field_5(baiduAdBean.getPublisher());
                        ctmLog.setCtm_field_6(baiduAdBean.getAppname());
                        ctmLog.setCtm_field_7(baiduAdBean.getPk());
                        ctmLog.setCtm_field_9("app下载类");
                        ad_content.setTxt(baiduAdBean.getAppname());
                        ad_content.setDesc(baiduAdBean.getDesc());
                    }
                    LogUtils.d("success");
                    break;

                case 15:
                    CsjAppInfoBean csjAppInfoBean = null;
                    // Written before any lookup, so field 8 carries this fixed text even when
                    // nothing else can be extracted.
                    ctmLog.setCtm_field_8("7.0.1.2");
                    TTATRewardedVideoAdapter ttatRewardedVideoAdapter = (TTATRewardedVideoAdapter)ad.get(adInfo);
                    Class<? extends TTATRewardedVideoAdapter> ttatRewardedVideoAdapterClass = ttatRewardedVideoAdapter.getClass();
                    try {
                        // The direct route starts at field "i" of the adapter and then reads "a"
                        // and "y".
                        proxyField = ttatRewardedVideoAdapterClass.getDeclaredField("i");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    proxy = null;
                    try {
                        proxy = proxyField.get(ttatRewardedVideoAdapter);
                    } catch (Exception e) {
                    }

                    Object c = null;

                    try {
                        Class<?> clazz5 = proxy.getClass();
                        Field C;
                        try {
                            C = clazz5.getDeclaredField("a");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                            C = null;
                        }
                        C.setAccessible(true);
                        c = C.get(proxy);
                    } catch (Exception e) {
                    }

                    Object b = null;
                    try {
                        Class<?> clazz5 = c.getClass();
                        Field B;
                        try {
                            B = clazz5.getDeclaredField("y");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                            B = null;
                        }
                        B.setAccessible(true);
                        b = B.get(c);
                    } catch (Exception e) {
                    }
                    // When "y" is empty, the object is taken from "c" instead. That object is then
                    // searched for "dk", and for "b" when "dk" is null.
                    if (b == null) {
                        try {
                            Class<?> clazz5 = c.getClass();
                            Field B;
                            try {
                                B = clazz5.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                B = null;
                            }
                            B.setAccessible(true);
                            b = B.get(c);
                        } catch (Exception e) {
                        }
                        Object ti = null;
                        try {
                            Class<?> clazz5 = b.getClass();
                            Field TI;
                            try {
                                TI = clazz5.getDeclaredField("dk");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                TI = null;
                            }
                            TI.setAccessible(true);
                            ti = TI.get(b);
                        } catch (Exception e) {
                        }
                        if (ti == null) {
                            try {
                                Class<?> clazz5 = b.getClass();
                                Field TI;
                                try {
                                    TI = clazz5.getDeclaredField("b");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    TI = null;
                                }
                                TI.setAccessible(true);
                                ti = TI.get(b);
                            } catch (Exception e) {
                            }
                            Object iz = null;
                            try {
                                Class<?> clazz5 = ti.getClass();
                                Field izField;
                                try {
                                    izField = clazz5.getDeclaredField("iz");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    izField = null;
                                }
                                izField.setAccessible(true);
                                iz = izField.get(ti);
                            } catch (Exception e) {
                            }
                            Object at = null;
                            try {
                                Class<?> clazz5 = iz.getClass();
                                Field atField;
                                try {
                                    atField = clazz5.getDeclaredField("at");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    atField = null;
                                }
                                atField.setAccessible(true);
                                at = atField.get(iz);
                            } catch (Exception e) {
                            }
                            csjAppInfoBean = JsonUtil.createGson().fromJson(at.toString(), CsjAppInfoBean.class);
                            if (csjAppInfoBean != null) {
                                ad_content.setTxt(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                                ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                            }
                        } else {
                            Object dk = null;
                            try {
                                Class<?> clazz5 = ti.getClass();
                                Field dkField;
                                try {
                                    dkField = clazz5.getDeclaredField("dk");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    dkField = null;
                                }
                                dkField.setAccessible(true);
                                dk = dkField.get(ti);
                            } catch (Exception e) {
                            }
                            Object mm = null;
                            try {
                                Class<?> clazz5 = dk.getClass();
                                Field mmz;
                                try {
                                    mmz = clazz5.getDeclaredField("h");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    mmz = null;
                                }
                                mmz.setAccessible(true);
                                mm = mmz.get(dk);
                            } catch (Exception e) {
                            }
                            Object hc = null;
                            try {
                                Class<?> clazz5 = mm.getClass();
                                Field name;
                                try {
                                    name = clazz5.getDeclaredField("hc");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    name = null;
                                }
                                name.setAccessible(true);
                                hc = name.get(mm);
                            } catch (Exception e) {
                            }
                            // Field 6 is written only for non-empty text, so an empty name leaves
                            // any earlier value in place.
                            if (hc != null && !TextUtils.isEmpty(hc.toString())) {
                                ctmLog.setCtm_field_6(hc.toString());
                            }
                        }
                    }

                    // Without a usable direct ad object, go through the mediation proxy instead.
                    if (proxy == null || c == null || b == null || b instanceof Boolean){
                        try {
                            // This route replaces proxy, c and b, so the reads below work only on
                            // objects reached through mBaseAdAdapterProxy.
                            proxyField = ttatRewardedVideoAdapterClass.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mBaseAdAdapterProxy");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        proxyField.setAccessible(true);
                        try {
                            proxy = proxyField.get(ttatRewardedVideoAdapter);
                        } catch (Exception e) {
                        }
                        try {
                            Class<?> clazz5 = proxy.getClass();
                            Field C;
                            try {
                                C = clazz5.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                C = null;
                            }
                            C.setAccessible(true);
                            c = C.get(proxy);
                        } catch (Exception e) {
                        }
                        try {
                            Class<?> clazz5 = c.getClass();
                            Field B;
                            try {
                                B = clazz5.getDeclaredField("i");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                B = null;
                            }
                            B.setAccessible(true);
                            b = B.get(c);
                        } catch (Exception e) {
                        }

                        Object at = null;

                        try {
                            Class<?> clazz5 = b.getClass();
                            Field atField;
                            try {
                                atField = clazz5.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                atField = null;
                            }
                            atField.setAccessible(true);
                            at = atField.get(b);
                        } catch (Exception e) {
                        }
                        Object et = null;
                        try {
                            Class<?> clazz5 = at.getClass();
                            Field etField;
                            try {
                                etField = clazz5.getDeclaredField("v");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                etField = null;
                            }
                            etField.setAccessible(true);
                            et = etField.get(at);
                        } catch (Exception e) {
                        }
                        // The ad data is looked for under "v" first and "ty" second.
                        if (et == null){
                            try {
                                Class<?> clazz5 = at.getClass();
                                Field etField;
                                try {
                                    etField = clazz5.getDeclaredField("ty");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    etField = null;
                                }
                                etField.setAccessible(true);
                                et = etField.get(at);
                            } catch (Exception e) {
                            }
                        }
                        Object ybm = null;

                        try {
                            Class<?> mAdequrClass = et.getClass();
                            Field ybmField;
                            try {
                                ybmField = mAdequrClass.getDeclaredField("et");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                ybmField = null;
                            }
                            ybmField.setAccessible(true);
                            ybm = ybmField.get(et);
                        } catch (Exception e) {
                        }
                        // "ks" is read when "et" is null or renders as empty text.
                        if (ybm == null || TextUtils.isEmpty(ybm.toString())) {
                            try {
                                Class<?> mAdequrClass = et.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getDeclaredField("ks");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                ybm = ybmField.get(et);
                            } catch (Exception e) {
                            }
                        }

                        csjAppInfoBean = JsonUtil.createGson().fromJson(ybm.toString(), CsjAppInfoBean.class);
                        // No app name means the ad is not an app download. The raw JSON text then
                        // becomes the title and the mixed quick-app, form and e-commerce label is
                        // used.
                        if (TextUtils.isEmpty(csjAppInfoBean.getApp_name())) {
                            ad_content.setTxt(ybm.toString());
                            ctmLog.setCtm_field_9("快应用、表单类、电商类");
                        }else {
                            Object k = null;
                            try {
                                Class<?> mAdequrClass = et.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getDeclaredField("k");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                k = ybmField.get(et);
                            } catch (Exception e) {
                            }
                            Object nk = null;
                            try {
                                Class<?> mAdequrClass = et.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getDeclaredField("nk");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                nk = ybmField.get(et);
                            } catch (Exception e) {
                            }
                            ad_content.setTxt(csjAppInfoBean.getApp_name());
                            // Missing button or description values are stored as empty strings
                            // rather than null.
                            ad_content.setButton_txt(k == null ? "" : k.toString());
                            ad_content.setDesc(nk == null ? "" : nk.toString());
                            ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                            ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                            ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                            ctmLog.setCtm_field_9("app下载类");
                        }
                    }else {
                        // Reached whenever b came from the direct route as a non-Boolean object.
                        // Values written in the "dk" branch above can be overwritten here.
                        Object cw = null;

                        try {
                            Class<?> mAdeClass = b.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("bm");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            cw = cwField.get(b);
                        } catch (Exception e) {
                        }
                        Object bdd = null;

                        try {
                            Class<?> mAdeClass = b.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("z");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            bdd = cwField.get(b);
                        } catch (Exception e) {
                        }
                        ad_content.setDesc(bdd.toString());
                        Object or = null;
                        try {
                            Class<?> mAdeClass = b.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("nx");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            or = cwField.get(b);
                        } catch (Exception e) {
                        }
                        ad_content.setButton_txt(cw.toString());
                        // Button text containing 微信 marks a mini program. Its name, read from
                        // "nx", fills both the log's app name and the title.
                        if (cw != null && cw.toString().contains("微信")){
                            ctmLog.setCtm_field_9("微信小程序");
                            ctmLog.setCtm_field_6(or.toString());
                            ad_content.setTxt(or.toString());
                        }else {
                            Object appInfo = null;
                            try {
                                Class<?> mAdeClass = b.getClass();
                                Field cwField;
                                try {
                                    cwField = mAdeClass.getDeclaredField("pq");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    cwField = null;
                                }
                                cwField.setAccessible(true);
                                appInfo = cwField.get(b);
                            } catch (Exception e) {
                            }
                            csjAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), CsjAppInfoBean.class);
                            // An app info JSON with no app name is treated as a non-download ad.
                            // The "nx" text is used as the title.
                            if (TextUtils.isEmpty(csjAppInfoBean.getApp_name())){
                                ad_content.setTxt(or.toString());
                                ctmLog.setCtm_field_9("快应用、表单类、电商类");
                            } else {
                                ad_content.setTxt(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                                ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                                ctmLog.setCtm_field_9("app下载类");
                            }
                        }
                    }
                    // Reached by every path of this case that does not throw; the category label
                    // may remain unset when no branch wrote one.
                    LogUtils.d("success");
                    break;

                case 28:
                    KSATRewardedVideoAdapter ksatRewardedVideoAdapter = (KSATRewardedVideoAdapter)ad.get(adInfo);
                    Class<? extends KSATRewardedVideoAdapter> ksatRewardedVideoAdapterClass = ksatRewardedVideoAdapter.getClass();
                    try {
                        proxyField = ksatRewardedVideoAdapterClass.getDeclaredField("g");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    proxy = null;
                    try {
                        proxy = proxyField.get(ksatRewardedVideoAdapter);
                    } catch (Exception e) {
                    }

                    // A null "g" field means the adapter holds its ad only through
                    // mBaseAdAdapterProxy. The chain then runs c, g, mAdTemplate, adInfoList and
                    // adBaseInfo.
                    if (proxy == null){
                        try {
                            proxyField = ksatRewardedVideoAdapterClass.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mBaseAdAdapterProxy");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        proxyField.setAccessible(true);
                        try {
                            proxy = proxyField.get(ksatRewardedVideoAdapter);
                        } catch (Exception e) {
                        }

                        Object mC = null;
                        try {
                            Class<?> mCC = proxy.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCC.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            mC = Bfield.get(proxy);
                        } catch (Exception e) {
                        }
                        Object iz = null;
                        try {
                            Class<?> mAdeClass = mC.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("g");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            iz = cwField.get(mC);
                        } catch (Exception e) {
                        }
                        Object mAdTemplate = null;
                        try {
                            Class<?> clazz5 = iz.getClass();
                            Field mAdTemplateInfo;
                            try {
                                // mAdTemplate is declared on the superclass of the "g" object,
                                // hence the single hop.
                                mAdTemplateInfo = clazz5.getSuperclass().getDeclaredField("mAdTemplate");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                mAdTemplateInfo = null;
                            }
                            mAdTemplateInfo.setAccessible(true);
                            mAdTemplate = mAdTemplateInfo.get(iz);
                        } catch (Exception e) {
                            // A failure here leaves mAdTemplate null, so the adInfoList read below
                            // also yields nothing.
                            LogUtils.d("error");
                        }
                        ArrayList<Object> obj = null;
                        try {
                            Class<?> clazz5 = mAdTemplate.getClass();
                            Field adInfoListField;
                            try {
                                adInfoListField = clazz5.getDeclaredField("adInfoList");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adInfoListField = null;
                            }
                            adInfoListField.setAccessible(true);
                            obj = (ArrayList<Object>) adInfoListField.get(mAdTemplate);
                        } catch (Exception e) {
                        }
                        Object baseInfo = null;
                        try {
                            // Only the first entry of adInfoList is read. An empty or null list
                            // throws into this catch and leaves baseInfo null.
                            Class<?> clazz5 = obj.get(0).getClass();
                            Field baseInfoField;
                            try {
                                baseInfoField = clazz5.getDeclaredField("adBaseInfo");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                baseInfoField = null;
                            }
                            baseInfoField.setAccessible(true);
                            baseInfo = baseInfoField.get(obj.get(0));
                        } catch (Exception e) {
                            LogUtils.d("sss");
                        }
                        Object ad1 = null;
                        Object ad2 = null;
                        Object ad3 = null;
                        Object ad4 = null;
                        Object ad5 = null;
                        try {
                            Class<?> clazz6 = baseInfo.getClass();
                            Field field1 = null;
                            Field field2 = null;
                            Field field3 = null;
                            Field field4 = null;
                            Field field5 = null;
                            // All five names are looked up in one try block, so the first missing
                            // name leaves that Field and every Field after it null.
                            try {
                                field1 = clazz6.getDeclaredField("appName");
                                field2 = clazz6.getDeclaredField("appPackageName");
                                field3 = clazz6.getDeclaredField("corporationName");
                                field4 = clazz6.getDeclaredField("adDescription");
                                field5 = clazz6.getDeclaredField("adActionDescription");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                            field1.setAccessible(true);
                            field2.setAccessible(true);
                            field3.setAccessible(true);
                            field4.setAccessible(true);
                            field5.setAccessible(true);
                            ad1 = field1.get(baseInfo);
                            ad2 = field2.get(baseInfo);
                            ad3 = field3.get(baseInfo);
                            ad4 = field4.get(baseInfo);
                            ad5 = field5.get(baseInfo);
                        } catch (Exception e) {
                        }
                        // An empty package name marks a non-download ad. Only the app name and the
                        // mixed quick-app, form and e-commerce label are logged.
                        if (TextUtils.isEmpty(ad2.toString())){
                            ctmLog.setCtm_field_6(ad1.toString());
                            ctmLog.setCtm_field_9("快应用、表单类、电商类");
                        }else {
                            ctmLog.setCtm_field_5(ad3.toString());
                            ctmLog.setCtm_field_6(ad1.toString());
                            ctmLog.setCtm_field_7(ad2.toString());
                            ctmLog.setCtm_field_9("app下载类");
                        }
                        ad_content.setTxt(ad1.toString());
                        ad_content.setDesc(ad4.toString());
                        ad_content.setButton_txt(ad5.toString());
                        LogUtils.d("success");
                        // Each branch of this case ends in its own break. Without them, control
                        // would fall into the Sigmob case.
                        break;
                    }else {
                        // The "g" object is read directly for its mAdInfo and then its adBaseInfo.
                        Object mAdInfo = null;
                        try {
                            Class<?> mBaseAdAdapterProxyClass = proxy.getClass();
                            Field mAdInfoField;
                            try {
                                mAdInfoField = mBaseAdAdapterProxyClass.getDeclaredField("mAdInfo");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                mAdInfoField = null;
                            }
                            mAdInfoField.setAccessible(true);
                            mAdInfo = mAdInfoField.get(proxy);
                        } catch (Exception e) {
                        }

                        Object adBaseInfo = null;
                        try {
                            Class<?> mAdInfoClass = mAdInfo.getClass();
                            Field adBaseInfoField;
                            try {
                                adBaseInfoField = mAdInfoClass.getDeclaredField("adBaseInfo");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adBaseInfoField = null;
                            }
                            adBaseInfoField.setAccessible(true);
                            adBaseInfo = adBaseInfoField.get(mAdInfo);
                        }catch (Exception e){
                        }
                        // Leaves the switch with no Kuaishou data. The ad title below is still
                        // written from the empty ad_content.
                        if (adBaseInfo == null){
                            break;
                        }
                        Object ad1 = null;
                        Object ad2 = null;
                        Object ad3 = null;
                        Object ad4 = null;
                        Object ad5 = null;
                        Object ad6 = null;
                        try {
                            Class<?> clazz6 = adBaseInfo.getClass();
                            Field field1 = null;
                            Field field2 = null;
                            Field field3 = null;
                            Field field4 = null;
                            Field field5 = null;
                            Field field6 = null;
                            try {
                                field1 = clazz6.getDeclaredField("appName");
                                field2 = clazz6.getDeclaredField("appPackageName");
                                field3 = clazz6.getDeclaredField("corporationName");
                                field4 = clazz6.getDeclaredField("adDescription");
                                field5 = clazz6.getDeclaredField("adActionDescription");
                                field6 = clazz6.getDeclaredField("productName");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                            field1.setAccessible(true);
                            field2.setAccessible(true);
                            field3.setAccessible(true);
                            field4.setAccessible(true);
                            field5.setAccessible(true);
                            ad1 = field1.get(adBaseInfo);
                            ad2 = field2.get(adBaseInfo);
                            ad3 = field3.get(adBaseInfo);
                            ad4 = field4.get(adBaseInfo);
                            ad5 = field5.get(adBaseInfo);
                            ad6 = field6.get(adBaseInfo);
                        } catch (Exception e) {
                        }
                        // Only when both app name and package are empty is the ad treated as
                        // non-download. The product name then stands in for the app name.
                        if (TextUtils.isEmpty(ad1.toString()) && TextUtils.isEmpty(ad2.toString())){
                            ctmLog.setCtm_field_6(ad6.toString());
                            ctmLog.setCtm_field_9("快应用、表单类、电商类");
                        }else {
                            ctmLog.setCtm_field_5(ad3.toString());
                            ctmLog.setCtm_field_6(ad1.toString());
                            ctmLog.setCtm_field_7(ad2.toString());
                            ctmLog.setCtm_field_9("app下载类");
                        }
                        // On this path the title always comes from productName, even when an app
                        // name was found.
                        ad_content.setTxt(ad6.toString());
                        ad_content.setDesc(ad4.toString());
                        ad_content.setButton_txt(ad5.toString());
                        break;
                    }

                case 29:
                    SigmobATRewardedVideoAdapter sigmobATRewardedVideoAdapter = (SigmobATRewardedVideoAdapter) ad.get(adInfo);
                    Class<? extends SigmobATRewardedVideoAdapter> sigmobATRewardedVideoAdapterClass = sigmobATRewardedVideoAdapter.getClass();
                    // The Sigmob ad object is looked for in "e" and, when that does not hold a
                    // WindRewardVideoAd, in "f".
                    Field windAdField = null;
                    try {
                        windAdField = sigmobATRewardedVideoAdapterClass.getDeclaredField("e");
                    } catch (NoSuchFieldException ee) {
                        ee.printStackTrace();
                    }
                    windAdField.setAccessible(true);
                    Object ad1 = null;
                    try {
                        ad1 = windAdField.get(sigmobATRewardedVideoAdapter);
                    } catch (Exception ee) {
                    }
                    // instanceof is also false for null, so a null "e" value leads to the "f"
                    // lookup too.
                    if (!(ad1 instanceof WindRewardVideoAd)){
                        try {
                            windAdField = sigmobATRewardedVideoAdapterClass.getDeclaredField("f");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                        }
                        windAdField.setAccessible(true);
                        try {
                            ad1 = windAdField.get(sigmobATRewardedVideoAdapter);
                        } catch (Exception ex) {
                        }
                    }
                    Object i = null;
                    try {
                        Class<?> clazz5 = ad1.getClass();
                        Field i1;
                        try {
                            // "j" is declared on the superclass of the ad object's runtime class,
                            // and "b" is the fallback when "j" is null.
                            i1 = clazz5.getSuperclass().getDeclaredField("j");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                            i1 = null;
                        }
                        i1.setAccessible(true);
                        i = i1.get(ad1);
                    } catch (Exception ee) {
                    }
                    if (i == null){
                        try {
                            Class<?> clazz5 = ad1.getClass();
                            Field i1;
                            try {
                                i1 = clazz5.getSuperclass().getDeclaredField("b");
                            } catch (NoSuchFieldException ee) {
                                ee.printStackTrace();
                                i1 = null;
                            }
                            i1.setAccessible(true);
                            i = i1.get(ad1);
                        } catch (Exception ex) {
                        }
                    }
                    Object f = null;
                    try {
                        Class<?> clazz5 = i.getClass();
                        Field i1;
                        try {
                            i1 = clazz5.getDeclaredField("f");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                            i1 = null;
                        }
                        i1.setAccessible(true);
                        f = i1.get(i);
                    } catch (Exception ee) {
                    }
                    Ad ad3 = null;
                    try {
                        Class<?> clazz5 = f.getClass();
                        Field i1;
                        try {
                            i1 = clazz5.getDeclaredField("ad");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                            i1 = null;
                        }
                        i1.setAccessible(true);
                        // Reading "ad" as the Sigmob RTB Ad model gives typed access to product_id
                        // and materials without further reflection.
                        ad3 = (Ad) i1.get(f);
                    } catch (Exception ee) {
                    }
                    // product_id is logged as field 7 on its own, even when materials are missing.
                    if (ad3 != null){
                        ctmLog.setCtm_field_7(ad3.product_id);
                    }

                    // Only the first material's privacy template is read. Map.get returns null for
                    // a missing key, so absent "app_company", "app_name" or "app_func" entries are
                    // stored as null.
                    if (ad3 != null && !ListUtil.isEmpty(ad3.materials)){
                        Map<String, String> privacy_template_info = ad3.materials.get(0).ad_privacy.privacy_template_info;
                        ctmLog.setCtm_field_5(privacy_template_info.get("app_company"));
                        ctmLog.setCtm_field_6(privacy_template_info.get("app_name"));
                        ad_content.setTxt(privacy_template_info.get("app_name"));

                        ad_content.setDesc(privacy_template_info.get("app_func"));
                    }
                    LogUtils.d("success");
                    break;
                case 46:
                    // The variable is declared under case 15. Switch cases share one scope, but
                    // that initializer does not run when control jumps straight here, so it must
                    // be assigned before use.
                    csjAppInfoBean = null;
                    // Unlike the other cases, the object under "a" is not cast to an adapter type.
                    // Its field "f" is read from its superclass.
                    Object mAdapterProxy = ad.get(adInfo);
                    if (mAdapterProxy != null){
                        Object b1 = null;
                        try {
                            Class<?> mAdapterProxyClass = mAdapterProxy.getClass();
                            Field mAdapterProxyField;
                            try {
                                mAdapterProxyField = mAdapterProxyClass.getSuperclass().getDeclaredField("f");
                            } catch (NoSuchFieldException ee) {
                                ee.printStackTrace();
                                mAdapterProxyField = null;
                            }
                            mAdapterProxyField.setAccessible(true);
                            b1 = mAdapterProxyField.get(mAdapterProxy);
                        }catch (Exception e1){

                        }
                        Object mm = getObjectClass(b1, "b");
                        Object m = getObjectClass(mm,"mg");
                        // The "mg" object decides the route. When present, the JSON comes from the
                        // m, n, ra, ev chain. Otherwise it comes from "b" and the yo, g, iz, at
                        // chain.
                        if (m != null){

                            Object n = getObjectClass(m,"m");
                            if (n != null){
                                Object yo = getObjectClass(n, "n");
                                Object g = getObjectClass(yo, "ra");
                                Object iz = getObjectClass(g, "ev");
                                csjAppInfoBean = JsonUtil.createGson().fromJson(iz.toString(), CsjAppInfoBean.class);
                            }
                        }else {
                            Object k = getObjectClass(mm, "b");
                            Object iz = getObjectClass(k, "k");
                            // Both arms walk the same yo, g, iz, at chain. They differ only in
                            // whether it starts at the "k" object or at the object itself when "k"
                            // is null.
                            if (iz != null){
                                Object yo = getObjectClass(iz, "yo");
                                Object g = getObjectClass(yo, "g");
                                Object iz1 = getObjectClass(g, "iz");
                                Object at = getObjectClass(iz1, "at");
                                csjAppInfoBean = JsonUtil.createGson().fromJson(at.toString(), CsjAppInfoBean.class);
                            }else {
                                Object yo = getObjectClass(k, "yo");
                                Object g = getObjectClass(yo, "g");
                                Object iz1 = getObjectClass(g, "iz");
                                Object at = getObjectClass(iz1, "at");
                                csjAppInfoBean = JsonUtil.createGson().fromJson(at.toString(), CsjAppInfoBean.class);
                            }

                        }
                        // Case 46 writes no category label and no ad content, so its title is an
                        // empty CommonAdBean.
                        if (csjAppInfoBean != null){
                            ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                            ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                            ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                        }
                    }
                    break;

                default:
                    break;
            }
            // Runs after every case, including default and the early break when the Kuaishou base
            // info is missing, so the title is always whatever ad_content holds at that point. An
            // unknown network id leaves it empty. It is skipped only when something throws outside
            // the inner try blocks and lands in the outer catch.
            ctmLog.setAd_title(JsonUtil.parseObjectToJson(ad_content));
        }catch (Exception e){e.printStackTrace();}

    }
}
