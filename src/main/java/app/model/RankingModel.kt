/*
 * Implements the betting interface with the Retrofit leaderboard API. Both calls take no arguments
 * and send no body, and each returns its response through the base flow builder.
 */
package app.model

import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import com.bravivan.chacha.mvvm.model.bean.RankingBean
import kotlinx.coroutines.flow.Flow
import repository.BettingApi

class RankingModel : BaseModel(), BettingApi {

    // Retrofit service built from the default base url
    override val api: ChachaApi.LeaderboardApi = createRetrofit().create(ChachaApi.LeaderboardApi::class.java)

    override suspend fun fetchBettingRule(): Flow<Bean<BettingRuleBean>> {
        return flow {
            api.getRuleContent()
        }
    }

    /**
     * The ranking arrives as one Bean wrapping a whole list, not one Bean per entry.
     */
    override suspend fun fetchRanking(): Flow<Bean<List<RankingBean>>> {
        return flow {
            api.getRankingList()
        }
    }

}
