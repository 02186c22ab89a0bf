/*
 * Receives pet travel results: the travel itself, its area, land and more data, and a ResultBean
 * after a submission. The payload types match those that PetTravelService yields.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;

public interface PetTravelCallback {
   public void onTravelLoaded(Bean<PetTravelBean> bean);
   public void onTravelArea(Bean<PetTravelAreaBean> bean);
   public void onTravelMore(Bean<PetTravelMoreBean> bean);
   public void onTravelLand(Bean<PetTravelLandBean> bean);
   public void onTravelSubmitted(Bean<ResultBean> bean);
}
