/*
 * Copies the int intent extra "liveIdKey" into PlanActivity.liveIdKey and keeps the field's
 * existing value when the extra is missing.
 */
package com.mimezo.liveLib.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlanActivity substitute = (PlanActivity)target;
    substitute.liveIdKey = substitute.getIntent().getIntExtra("liveIdKey", substitute.liveIdKey);
  }
}
