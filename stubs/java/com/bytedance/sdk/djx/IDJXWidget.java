// Stand-in for the DJX SDK's IDJXWidget: a drama widget (the stand-in shows no content).
package com.bytedance.sdk.djx;

public interface IDJXWidget {
}
