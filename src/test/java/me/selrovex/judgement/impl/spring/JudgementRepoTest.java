/*
 * Spring Boot test that saves judgements through JudgementRepo and checks its derived finders,
 * including one re-run after a later save.
 */
package me.selrovex.judgement.impl.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.annotation.EnableCaching;

@SpringBootTest
class JudgementRepoTest {

	/**
	 * Gives the test context its configuration and turns on cache annotations.
	 */
	@SpringBootApplication
	@EnableCaching
	static class Application {
	}

	@Autowired
	JudgementRepo repo;

	void save(String id, String resultId, float certainty, long time) {
		var judgement = new DbJudgement();
		judgement.id = id;
		// Chained assignment sets all five fields to "t", so every saved row matches the finders
		// below.
		judgement.judgeType = judgement.judgeId = judgement.againstType = judgement.againstId = judgement.resultType = "t";
		judgement.resultId = resultId;
		judgement.certainty = certainty;
		judgement.judgeTime = Instant.ofEpochSecond(time);
		repo.save(judgement);
	}

	@Test
	void savesFindsAndEvicts() {
		save("1", "x-red", 0.5f, 1);
		save("2", "red", 0.9f, 2);
		save("3", "blue", 0.5f, 3);
		assertEquals("3", repo.findFirstByAgainstTypeAndAgainstIdAndJudgeTypeAndJudgeIdOrderByIdDesc("t", "t", "t", "t").id);
		// Certainty descending, then time descending: 2 (0.9), then 3 (0.5, time 3), then 1 (0.5,
		// time 1).
		assertEquals(List.of("2", "3", "1"), repo.findByAgainstTypeAndAgainstIdOrderByCertaintyDescJudgeTimeDesc("t", "t").stream().map(judgement -> judgement.id).toList());
		// Only id 1 has certainty 0.5 and "red" in its result id.
		assertEquals(1, repo.findByCertaintyAndResultIdContains(0.5f, "red").size());
		save("4", "red", 0.5f, 4);
		// Row 4 also matches, so a result kept from the earlier call would fail here.
		assertEquals(2, repo.findByCertaintyAndResultIdContains(0.5f, "red").size());
	}

}
