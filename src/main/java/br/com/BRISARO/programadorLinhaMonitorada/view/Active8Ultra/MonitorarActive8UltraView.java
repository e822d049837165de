package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.MonitorarActive20UltraView;

/**
 * Tela de monitoramento da Active 8 Ultra: a mesma da Active 20 Ultra, com 12 zonas e os nomes
 * lidos da memória da Active 8 Ultra.
 */
public class MonitorarActive8UltraView extends MonitorarActive20UltraView {

    public static final int NUMERO_ZONAS = 12;

    public MonitorarActive8UltraView(ControleMonitorarActive8Ultra controle) {
        super(controle, "Monitorar Active 8 Ultra", NUMERO_ZONAS);
    }

    @Override
    protected IAcessoMemoriaService getAcessoMemoriaService() {
        return ServiceLocator.getActive8UltraAcessoMemoriaService();
    }
}
