/*
 * Runs the repository chain under Robolectric against a local server that TestEnv starts once
 * before all tests and stops after them. Each test builds a parameter map, calls one repository
 * method and blocks on the returned RxJava source. It then checks the parsed response.
 */
package com.pelvalix.rese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dormelor.sdk.library.CollectionRepository;
import com.dormelor.sdk.library.RepositoryProvider;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.mvvm.library.httpCommon.BaseInitResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's RetrofitClient -> ApiRepository -> CollectionRepository chain against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ApiChainTest {
  @BeforeClass
  public static void startServer() throws Exception {
    TestEnv.freshServer();
  }

  @AfterClass
  public static void stopServer() {
    TestEnv.stopServer();
  }

  @Test
  public void searchReturnsTheSeededTitlesThatHoldTheWord() {
    CollectionRepository repository = RepositoryProvider.provideRepository();
    Map<String, Object> params = new HashMap<>();
    params.put("kw", "星河");
    params.put("pn", 1);
    BaseInitResponse<List<VideoDetailEntity>> resp = repository.getFLSearchList(params).blockingGet();
    List<String> names = new ArrayList<>();
    for (VideoDetailEntity v : resp.getResult()) names.add(v.getVod_name());
    // The comparison is on the exact list, so the titles must arrive in this order and any further
    // matching title makes the test fail.
    assertEquals(List.of("星河漫游", "星河少年"), names);
  }

  @Test
  public void aWrongPasswordGetsTheErrorEnvelope() {
    Map<String, Object> params = new HashMap<>();
    params.put("account", "tester01");
    params.put("password", "wrong-pass");
    BaseInitResponse<?> resp = RepositoryProvider.provideRepository().getDLoginSubmit(params).blockingGet();
    // A rejected login still arrives as a parsed response rather than as an error, which is why
    // the test can read isOk and the message from it.
    assertFalse(resp.isOk());
    assertEquals("账号或密码错误", resp.getMessage());
  }
}
