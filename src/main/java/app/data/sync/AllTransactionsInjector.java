package app.data.sync;

import com.google.gson.Gson;

import network.NetworkResultTask;

import resource.Resource;

public final class AllTransactionsInjector extends L9.n_2 implements K9.l_2 {
    public final AppExecutors<Object, Object> context;
    public final Z1.x_2<Resource<Object>> result;

    public AllTransactionsInjector(AppExecutors<Object, Object> appExecutors, Z1.x_2<Resource<Object>> liveData) {
        super(1);
        this.context = appExecutors;
        this.result = liveData;
    }

    @Override
    public final Object j(Object obj) {
        Resource<Object> resource = (Resource) obj;
        Gson gson = new Gson();
        Sa.a_2.a(">>> Fetch from network. Api response received: %s", gson.h(resource));
        this.context.executors.ioExecutor.execute(new NetworkResultTask(resource, this.context, this.result, 1));
        return x9.s_2.a;
    }
}
