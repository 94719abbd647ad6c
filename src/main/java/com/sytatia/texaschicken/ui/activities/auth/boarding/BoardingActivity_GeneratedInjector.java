/*
 * Declares one method that performs member injection on a BoardingActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth.boarding;

public interface BoardingActivity_GeneratedInjector {
  void injectBoardingActivity(BoardingActivity boardingActivity);
}
