// Stand-in for the Sigmob SDK's RTB Ad model: the public fields AdManager.setAdvertiserInfo reads (product id and
// the first material's privacy template).
package com.sigmob.sdk.base.models.rtb;

import java.util.List;
import java.util.Map;

public class Ad {
    public String product_id;
    public List<Material> materials;

    public static class Material {
        public Privacy ad_privacy;
    }

    public static class Privacy {
        public Map<String, String> privacy_template_info;
    }
}
