package com.mimezo.base.beans;

import java.io.Serializable;

/**
 * Description :埋点上传结果
 *
 */

public final class UpLoadUserActionResultBean implements Serializable {
}
