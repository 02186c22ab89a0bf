/*
 * Suspend-style pet travel operations: fetch a travel by anchor and travel id, fetch its area by
 * travel id, fetch the land and more data, and submit a travel. Each resolves to a Flow of Bean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PetTravelService {
   public Object fetchPetTravel(long anchor, long travelId, Continuation<? super Flow<Bean<PetTravelBean>>> $completion);
   public Object fetchPetTravelLand(Continuation<? super Flow<Bean<PetTravelLandBean>>> $completion);
   public Object fetchPetTravelArea(long travelId, Continuation<? super Flow<Bean<PetTravelAreaBean>>> $completion);
   public Object fetchPetTravelMore(Continuation<? super Flow<Bean<PetTravelMoreBean>>> $completion);
   /**
    * id is a boxed Long and may be null, unlike anchor.
    */
   public Object submitPetTravel(long anchor, Long id, Continuation<? super Flow<Bean<ResultBean>>> $completion);
}
