/*
 * Maps one stored judgement as a JPA entity: who judged (type and id), what was judged, the
 * result, a certainty, a bases text and the judging time.
 */
package me.selrovex.judgement.impl.spring;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import java.time.Instant;

@Entity(name = "judgement_")
class DbJudgement {

	/**
	 * Primary key of at most 22 characters; it cannot change once the row is written.
	 */
	@Id
	@Column(length = 22, nullable = false, unique = true, updatable = false)
	String id;

	/**
	 * 作出了该判断的判定对象
	 */
	@Column(length = 50, nullable = false)
	String judgeType;
	@Column(length = 128, nullable = false)
	String judgeId;
	/**
	 * 被判定的对象
	 */
	@Column(length = 50, nullable = false)
	String againstType;
	@Column(nullable = false)
	String againstId;
	/**
	 * 判定结果
	 */
	@Column(length = 50, nullable = false)
	String resultType;
	@Column(nullable = false)
	String resultId;
	@Column(nullable = false)
	float certainty;
	/**
	 * Starts as an empty string so an unset value still passes the not-null constraint.
	 */
	@Column(length = 1000, nullable = false)
	String bases = "";
	@Column(nullable = false)
	Instant judgeTime;

}
