/*
 * Spring Data repository over judgement entities keyed by String id; queries come from method
 * names and results are cached.
 */
package me.selrovex.judgement.impl.spring;

import java.util.List;

import me.selrovex.db.springjpa.CachedSpringJpaRepoSupport;

import org.springframework.cache.annotation.Cacheable;

interface JudgementRepo extends CachedSpringJpaRepoSupport<String, DbJudgement> {

	/**
	 * Returns the judge's latest judgement on one target, where latest means the highest id in
	 * descending order.
	 */
	@Cacheable
	DbJudgement findFirstByAgainstTypeAndAgainstIdAndJudgeTypeAndJudgeIdOrderByIdDesc(String againstType, String againstId, String judgeType, String judgeId);

	@Cacheable
	List<DbJudgement> findByAgainstTypeAndAgainstIdOrderByCertaintyDescJudgeTimeDesc(String againstType, String againstId);

	/**
	 * Matches certainty exactly, and resultId by substring.
	 */
	@Cacheable
	List<DbJudgement> findByCertaintyAndResultIdContains(float certainty, String resultId);

}
