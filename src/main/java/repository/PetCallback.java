/*
 * Listener with four required results: a pet loaded or updated as Bean<PetBean>, a show list, and
 * a generic ResultBean outcome.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;

import java.util.List;

public interface PetCallback {
   void onPetLoaded(Bean<PetBean> bean);
   void onPetShowList(Bean<List<PetShowListBean>> bean);
   void onPetResult(Bean<ResultBean> bean);
   void onPetUpdated(Bean<PetBean> bean);
}
